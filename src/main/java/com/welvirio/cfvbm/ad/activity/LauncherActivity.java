/*
 * Splash screen that runs the start-up chain: a user-policy dialog on first start, a runtime
 * permission request, two remote ad-switch lookups, and a splash ad before the guide pages open.
 * Each step starts the next one from its callback. Permission results lead to requestOFF, its
 * success or failure leads to requestTencentOFF, and that result leads to
 * skipToGuidePagerActivity. Both lookups write their switches into static Constants fields, which
 * ADHelper.init then reads, so the calls must keep this order. isFirst limits the permission
 * explanation dialog to one showing per activity instance.
 */
package com.welvirio.cfvbm.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.welvirio.cfvbm.R;
import com.welvirio.cfvbm.ad.base.base.BaseActivity;
import com.welvirio.cfvbm.ad.util.AD;
import com.welvirio.cfvbm.ad.util.Constants;
import com.welvirio.cfvbm.ad.util.SharedPreUtils;
import com.welvirio.cfvbm.ui.activity.GuidePagerActivity;
import com.welvirio.cfvbm.ui.dialog.UserPolicyDialog;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener {
    // App id at the ad switch service
    private static final String AD_APP_ID = "YOUR_AD_APP_ID";
   /**
    * These are requested together under PERMISSION_CODE. The result handler compares the number of
    * granted entries with the length of the permissions array it receives.
    */
   private final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private final int PERMISSION_CODE = 200;
    private boolean isFirst = true;

    @Override
    protected int getContentId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        boolean isFirstStart = SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false);
        // This class only reads the flag and never writes it. When it is false, the policy dialog
        // is shown and the flow resumes from that dialog's displayAd callback.
        if (isFirstStart == false) {
            new UserPolicyDialog(this, new UserPolicyDialog.OnDialogDismissListener() {
                @Override
                public void displayAd() {
                    // If the app already has a task and the launcher icon starts this activity
                    // again, it finishes at once rather than running the splash flow again over
                    // that task.
                    if (!isTaskRoot()) {
                        Intent intent = getIntent();
                        String action = intent.getAction();
                        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                            finish();
                            return;
                        }
                    }
                    // Below Android 6 permissions are granted at install time, so the switch
                    // lookup starts straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    } else {
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_ID);
                    }
                }
            }).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, PERMISSION_CODE);
            } else {
                ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_ID);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                boolean shouldShowRequestPermissionRationale[] = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, shouldShowRequestPermissionRationale);
                break;
            default:
                break;
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean shouldShowRequestPermissionRationale[]) {
        int i = 0;
        for (int grantResult : grantResults) {
            // If the request was interrupted, both arrays are empty, so 0 == 0 and the flow
            // continues as if every permission had been granted.
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                i++;
            }
        }
        // Example: with three permissions and two granted, i is 2, which is not 3, so the
        // explanation dialog path is taken.
        if (i == permissions.length) {
            ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_ID);
        } else {
            // The first denial shows PermissionDialog, and retrying from it clears isFirst. A
            // second denial then goes straight to the switch lookup, and start-up continues
            // without the permissions.
            if (isFirst == true) {
             new PermissionDialog(LauncherActivity.this, new PermissionDialog.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick() {
                        isFirst = false;
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    }
                    @Override
                    public void onCancel() {
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_ID);
                    }
                }).show();
            } else {
                ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_ID);
            }
        }
    }

    @Override
    public void onOffSuccess(int aswitch) {
        Log.e("kd","code = "+aswitch);
        // Only a value of 1 turns the switch on; any other value stores false.
        if (aswitch == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }
        ADRequestManager.getInstance().requestTencentOFF(LauncherActivity.this, AD_APP_ID);
    }

    @Override
    public void onOffFail(int code, String msg) {
        // On failure the switch keeps whatever value Constants already held, and the chain still
        // moves on to the second lookup.
        Log.e("kd","onOffFail = "+msg);
        ADRequestManager.getInstance().requestTencentOFF(LauncherActivity.this, AD_APP_ID);
    }

    @Override
    public void onTencentOffSuccess(int aswitch) {
        Log.e("kd","Tencetcode = "+aswitch);
        if (aswitch == 1) {
            Constants.AD_Tencent_OFF = true;
        } else {
            Constants.AD_Tencent_OFF = false;
        }
        skipToGuidePagerActivity();
    }

    @Override
    public void onTencentOffFail(int code, String msg) {
        // Success and failure both end in skipToGuidePagerActivity, so a failed lookup does not
        // halt start-up.
        Log.e("kd","onTencentOffFail = "+code);
        skipToGuidePagerActivity();
    }
    private void skipToGuidePagerActivity() {
        // This reads the switches written by both lookups, so it must run only after both
        // callbacks have arrived.
        ADHelper.init(this, Constants.AD_JRTT_OFF, Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER, Constants.getID());
        // The lambda opens the guide pages. Finishing afterwards removes the splash screen from
        // the back stack, so Back does not return to it.
        ADHelper.createPageFactory(this).showCoopenAD(this, () -> {
            startActivity(new Intent(this, GuidePagerActivity.class));
            finish();
        });
    }
}
