package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's ADHelper (no registry serves the SDK; ad services are not rebuilt):
 * there is no ad network here, so no splash shows and its listener runs at once.
 */
public class ADHelper {

    public static void init(Context context, boolean jrttOff, boolean tencentOff, int showOrder, String[] ids) {
    }

    public static PageFactory createPageFactory(Activity activity) {
        return new PageFactory();
    }

    public static class PageFactory {
        public void showCoopenAD(Activity activity, OnCoopenADListener listener) {
            listener.onADClose();
        }
    }

    public interface OnCoopenADListener {
        void onADClose();
    }
}
