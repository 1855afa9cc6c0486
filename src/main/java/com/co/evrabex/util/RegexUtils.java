package com.co.evrabex.util;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexUtils {

    /**
     * The anchors and matches() demand exactly 11 digits, nothing before or after.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String mobile) {
        // A null mobile throws NullPointerException; "12" followed by nine digits or a 10-digit
        // number does not match.
        return MOBILE.matcher(mobile).matches();
    }
}
