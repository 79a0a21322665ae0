package com.by.zhangying.adhelper.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the ad SDK's PermissionDialog: a plain dialog saying the permissions are needed,
 * with a button that asks again (onClick) and one that goes on without them (onCancel).
 */
public class PermissionDialog extends AlertDialog {

    public PermissionDialog(Activity activity, final OnClickListener listener) {
        super(activity);
        setMessage("需要电话、存储和位置权限才能正常使用，请授予权限");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "去授权", (dialog, which) -> listener.onClick());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onCancel());
    }

    public interface OnClickListener {
        void onClick();

        void onCancel();
    }
}
