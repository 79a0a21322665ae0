/*
 * Only supplies its layout to BaseActivity, which sets it in onCreate; no other hook is
 * overridden.
 */
package com.welvirio.cfvbm.ui.activity;

import com.welvirio.cfvbm.R;
import com.welvirio.cfvbm.ad.base.base.BaseActivity;

/**
 * The screen the launch ends on.
 */
public class GuidePagerActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_guide_pager;
    }
}
