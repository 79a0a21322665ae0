/*
 * Process-wide ad settings: two mutable on/off flags, a fixed show order and the ad id list.
 */
package com.welvirio.cfvbm.ad.util;

public class Constants {
    // Ad switches, set from the ad switch service at launch
    public static boolean AD_JRTT_OFF = false;
    public static boolean AD_Tencent_OFF = false;
    // 0: JRTT first, 1: Tencent first
    public static final int AD_SHOW_ORDER = 0;

    // Ad ids: JRTT app and splash, Tencent app and splash
    public static String[] getID() {
        // Builds a new array on each call, so a caller's edits stay local.
        return new String[]{"YOUR_JRTT_APP_ID", "YOUR_JRTT_SPLASH_ID", "YOUR_TENCENT_APP_ID", "YOUR_TENCENT_SPLASH_ID"};
    }
}
