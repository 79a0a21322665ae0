/*
 * Application entry point: sets up SharedPreUtils before any activity can call getInstance.
 */
package com.welvirio.cfvbm;

import android.app.Application;

import com.welvirio.cfvbm.ad.util.SharedPreUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
