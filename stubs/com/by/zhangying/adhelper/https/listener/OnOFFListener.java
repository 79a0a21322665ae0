package com.by.zhangying.adhelper.https.listener;

/**
 * Stand-in for the ad SDK's listener of the JRTT ad switch request.
 */
public interface OnOFFListener {
    void onOffSuccess(int aswitch);

    void onOffFail(int code, String msg);
}
