/*
 * Names the preference keys read and written through SharedPreUtils.
 */
package com.welvirio.cfvbm.ad.util;

public class AD {
    // Set once the user agrees to the user policy
    public static final String IS_FIRST_START = "is_first_start";
}
