/*
 * Resolves a base URL for a host-type code, reading the weather host once from the api.host system
 * property.
 */
package com.co.evrabex.http;

public class APi {

    public static final String WEATHER_HOST = System.getProperty("api.host", "https://api.farm-market.example/");

    public static String getHost(@HostType.HostTypeChecker int hostType) {
        String host = null;
        switch (hostType) {
            case HostType.WEATHER_INFO:
                host = WEATHER_HOST;
                break;
            // Unknown codes yield an empty string rather than null.
            default:
                host = "";
                break;
        }
        return host;
    }

}
