/*
 * Template for activities: onCreate runs initStatusBar, sets the layout from getContentId and
 * calls initData, and onPostCreate then calls initWidget and initClick. The four hooks do nothing
 * unless a subclass overrides them.
 */
package com.welvirio.cfvbm.ad.base.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Layout resource id given to setContentView; an id that is not a layout makes onCreate throw.
     */
    protected abstract int getContentId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content is set.
        initStatusBar();
        setContentView(getContentId());
        initData(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After the subclass's onCreate, so the views it binds there are set.
        initWidget();
        initClick();
    }

    protected void initStatusBar() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }
}
