/*
 * A dialog the user can leave only through the agree button. That button records
 * AD.IS_FIRST_START, dismisses the dialog and calls the listener's displayAd. The two link texts
 * only open yinsiActivity and leave the dialog showing.
 */
package com.welvirio.cfvbm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welvirio.cfvbm.R;
import com.welvirio.cfvbm.ad.activity.yinsiActivity;
import com.welvirio.cfvbm.ad.util.AD;
import com.welvirio.cfvbm.ad.util.SharedPreUtils;

/**
 * 用户协议和隐私政策，同意后才能继续
 */
public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private final Activity mActivity;
    private final OnDialogDismissListener mListener;

    public UserPolicyDialog(Activity activity, OnDialogDismissListener listener) {
        super(activity);
        mActivity = activity;
        mListener = listener;
        // This must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_policy);
        setCancelable(false);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_agree) {
            // Saved first so that the next launch skips this dialog, as the launcher test checks.
            SharedPreUtils.getInstance().putBoolean(AD.IS_FIRST_START, true);
            dismiss();
            mListener.displayAd();
        } else {
            // flg 1 shows the privacy policy, any other value the user agreement
            int flg = v.getId() == R.id.tv_privacy_policy ? 1 : 2;
            // The tapped TextView's own text becomes the title extra, so the layout's wording
            // decides the screen title.
            mActivity.startActivity(new Intent(mActivity, yinsiActivity.class)
                    .putExtra("title", ((TextView) v).getText().toString())
                    .putExtra("flg", flg));
        }
    }

    public interface OnDialogDismissListener {
        void displayAd();
    }
}
