package com.co.evrabex.event;

/**
 * Event carrying a text message from one view to the others that registered for it.
 */
public class MessageEvent {

    /**
     * Set only in the constructor and never changed afterwards.
     */
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
