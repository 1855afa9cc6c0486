/*
 * Defines integer host-type codes; TYPE_COUNT sizes the per-host manager cache in RetrofitManager.
 */
package com.co.evrabex.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HostType {

    public static final int WEATHER_INFO = 1;
    public static final int TYPE_COUNT = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface HostTypeChecker {
    }
}
