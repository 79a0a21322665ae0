package com.by.zhangying.adhelper.https.listener;

/**
 * Stand-in for the ad SDK's listener of the Tencent ad switch request.
 */
public interface OnTencentOFFListener {
    void onTencentOffSuccess(int aswitch);

    void onTencentOffFail(int code, String msg);
}
