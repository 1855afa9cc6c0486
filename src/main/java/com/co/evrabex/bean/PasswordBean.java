/*
 * Empty class that declares no fields or methods.
 */
package com.co.evrabex.bean;

public class PasswordBean {
}
