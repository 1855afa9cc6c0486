package com.co.evrabex.bean;

/**
 * Common reply: success flag, code (0 means done), a message to show and an optional payload.
 */
public class ResultData<T> {
    private boolean isSuccess;
    private int code;
    private String message;
    /**
     * Null for replies that carry no payload.
     */
    private T data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Typed by the caller's T; nothing here checks it.
     */
    public T getData() {
        return data;
    }
}
