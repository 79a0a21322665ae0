/*
 * Robolectric tests of LauncherActivity's start flow. A first start shows the non-cancelable
 * UserPolicyDialog, and agreeing, or any later start, requests three permissions. Permission
 * results, denials and ad switch answers must all end on GuidePagerActivity with the launcher
 * finishing. Each test builds its own launcher through launch or laterStart, and the tests set up
 * and read back the static Constants flags and the stored IS_FIRST_START value.
 */
package com.welvirio.cfvbm.ad.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.welvirio.cfvbm.R;
import com.welvirio.cfvbm.ad.util.AD;
import com.welvirio.cfvbm.ad.util.Constants;
import com.welvirio.cfvbm.ad.util.SharedPreUtils;
import com.welvirio.cfvbm.ui.activity.GuidePagerActivity;
import com.welvirio.cfvbm.ui.dialog.UserPolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * assertArrayEquals compares element by element, so these must be in the order the launcher
     * asks for them.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Starts the activity with the home-screen main/launcher intent and runs it through setup, so
     * by return the policy dialog or the permission request has already happened.
     */
    private static LauncherActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    /**
     * Marks the policy as accepted first, so the launch goes straight to the permission request
     * and shows no dialog.
     */
    private static LauncherActivity laterStart() {
        SharedPreUtils.getInstance().putBoolean(AD.IS_FIRST_START, true);
        return launch();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call on the same activity
     * would find nothing.
     */
    private static void assertGuidePageStarted(LauncherActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuidePagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartShowsPolicyDialogAndLaterStartsAskAtOnce() {
        LauncherActivity activity = launch();
        // Tested as a bit mask because the window carries other flags as well.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPolicyDialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // No permission is requested while the policy is still unanswered.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Agreeing stores the flag, closes the dialog and, through displayAd, triggers the
        // permission request.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false));
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        LauncherActivity later = launch();
        // With the flag stored, the second launch shows no new dialog, so the latest dialog is
        // still the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertArrayEquals(PERMISSIONS, shadowOf(later).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void allGrantedEndsOnGuidePage() {
        // The flags are set to true first, so the false values asserted below can only come from
        // the switch callbacks.
        Constants.AD_JRTT_OFF = true;
        Constants.AD_Tencent_OFF = true;
        LauncherActivity activity = laterStart();
        // 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED, so this grants all
        // three.
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{0, 0, 0});
        // the switch service here answers 0: ads off
        assertFalse(Constants.AD_JRTT_OFF);
        assertFalse(Constants.AD_Tencent_OFF);
        // peek leaves the intent queued, so assertGuidePageStarted can still take it; the copy is
        // reused to build the guide screen.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        assertGuidePageStarted(activity);
        assertNotNull(Robolectric.buildActivity(GuidePagerActivity.class, next).setup().get().findViewById(android.R.id.content));
    }

    @Test
    public void switchAnswersSetTheAdFlags() {
        LauncherActivity activity = laterStart();
        // Traced: a switch of 1 sets the flag, a failure leaves it at true, and 2 clears it. Any
        // answer other than 1 counts as on.
        activity.onOffSuccess(1);
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffFail(500, "error");
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffSuccess(2);
        assertFalse(Constants.AD_JRTT_OFF);

        activity.onTencentOffSuccess(1);
        assertTrue(Constants.AD_Tencent_OFF);
        activity.onTencentOffFail(500, "error");
        assertTrue(Constants.AD_Tencent_OFF);
        // Only switch callbacks have run in this test, with no permission result, yet the guide
        // page must already have started.
        assertGuidePageStarted(activity);
        // -1 clears the flag just as 2 does.
        activity.onTencentOffSuccess(-1);
        assertFalse(Constants.AD_Tencent_OFF);
    }

    @Test
    public void denialShowsPermissionDialogOnce() {
        LauncherActivity activity = laterStart();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // One denial among the three results is enough to show the dialog, and the launcher stays
        // open waiting for a choice.
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{0, -1, 0});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof PermissionDialog);
        assertFalse(activity.isFinishing());

        // AlertDialog runs button listeners through a main-looper message, so idle is needed
        // before the new request exists.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A different request object shows the permissions were asked for again.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        // A second denial shows no new dialog; the flow goes on to the guide page instead.
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{-1, -1, -1});
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertGuidePageStarted(activity);

        LauncherActivity other = launch();
        // A fresh launcher shows its own dialog. Its negative button goes on without the
        // permissions and also ends on the guide page.
        other.onRequestPermissionsResult(200, PERMISSIONS, new int[]{-1, 0, 0});
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertGuidePageStarted(other);
    }

    @Test
    public void policyLinksOpenTheAgreements() {
        LauncherActivity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_user_agreement).performClick();
        Intent yonghu = shadowOf(launcher).getNextStartedActivity();
        assertEquals(yinsiActivity.class.getName(), yonghu.getComponent().getClassName());
        assertEquals("用户协议", yonghu.getStringExtra("title"));
        // Reading with default 1 makes a missing extra fail this check as well.
        assertNotEquals(1, yonghu.getIntExtra("flg", 1));
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        Intent yinsi = shadowOf(launcher).getNextStartedActivity();
        assertEquals("隐私政策", yinsi.getStringExtra("title"));
        // Default 0 likewise makes a missing extra fail.
        assertEquals(1, yinsi.getIntExtra("flg", 0));

        // The activity is built from the captured intent, so the title extra must reach tool_title
        // and only the privacy text view may show.
        yinsiActivity activity = Robolectric.buildActivity(yinsiActivity.class, yinsi).setup().get();
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tool_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.mTvYinsi.getVisibility());
        assertEquals(View.GONE, activity.mTvYonghu.getVisibility());
        ImageView back = activity.findViewById(R.id.tool_back);
        assertEquals(R.drawable.icon_back_white, shadowOf(back.getDrawable()).getCreatedFromResId());
        back.performClick();
        assertTrue(activity.isFinishing());

        // With no flg extra, the user agreement view must show, so a missing value counts as not
        // 1.
        yonghu.removeExtra("flg");
        activity = Robolectric.buildActivity(yinsiActivity.class, yonghu).setup().get();
        assertEquals(View.VISIBLE, activity.mTvYonghu.getVisibility());
        assertEquals(View.GONE, activity.mTvYinsi.getVisibility());
    }
}
