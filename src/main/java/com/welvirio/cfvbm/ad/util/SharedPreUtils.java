/*
 * Single wrapper over a private preferences file named after the package. getInstance returns null
 * until init runs, which App does at startup.
 */
package com.welvirio.cfvbm.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreUtils {
    private static SharedPreUtils sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // Called by the Application
    public static void init(Context context) {
        // Calling init again replaces the instance.
        sInstance = new SharedPreUtils(context);
    }

    public static SharedPreUtils getInstance() {
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply saves in the background, but getBoolean sees the new value at once.
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
