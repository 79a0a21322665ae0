package com.by.zhangying.adhelper.https;

import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;

/**
 * Stand-in for the ad SDK's ad switch requests: there is no ad switch service here, so each
 * request answers its listener with switch 0 (ads off).
 */
public class ADRequestManager {
    private static final ADRequestManager INSTANCE = new ADRequestManager();

    public static ADRequestManager getInstance() {
        return INSTANCE;
    }

    public void requestOFF(OnOFFListener listener, String appId) {
        listener.onOffSuccess(0);
    }

    public void requestTencentOFF(OnTencentOFFListener listener, String appId) {
        listener.onTencentOffSuccess(0);
    }
}
