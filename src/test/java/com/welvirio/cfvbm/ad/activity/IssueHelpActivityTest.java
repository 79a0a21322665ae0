/*
 * Robolectric tests of IssueHelpActivity's feedback form and of ButterKnife unbinding there and in
 * yinsiActivity. The first test runs the counter, the length limit, the empty check, the submit
 * reset and the back button as one sequence, and each step relies on the text the previous step
 * left. The second test checks that unbinding clears the bound fields and click listeners.
 */
package com.welvirio.cfvbm.ad.activity;

import android.os.Looper;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvirio.cfvbm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IssueHelpActivityTest {
    /**
     * setup runs create through resume, so views are bound before each test. JUnit builds a new
     * instance, and so a new activity, for every test method.
     */
    private final IssueHelpActivity activity = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's debouncer takes the next click only after its posted runnable runs
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countsChecksAndSubmitsTheSuggestion() {
        activity.mEtInputSuggestion.setText("很好用");
        assertEquals("3/150", text(R.id.tv_count));
        // This builds 151 copies of one character, one past the limit. The expected toast shows,
        // and the counter must still read the earlier 3-character value, so the over-long text is
        // not accepted.
        activity.mEtInputSuggestion.setText(new String(new char[151]).replace('\0', '好'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("3/150", text(R.id.tv_count));

        activity.mEtInputSuggestion.setText("");
        // The contact is filled in so the failed submit below can show that it keeps this field.
        activity.mEtInputContact.setText("13800000000");
        click(R.id.btn_commit);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000000", text(R.id.et_input_contact));

        activity.mEtInputSuggestion.setText("建议");
        click(R.id.btn_commit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Success is judged by the reset form: both inputs are emptied and the counter is back at
        // zero.
        assertEquals("", text(R.id.et_input_suggestion));
        assertEquals("", text(R.id.et_input_contact));
        assertEquals("0/150", text(R.id.tv_count));

        click(R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unbinderClearsFieldsAndListenersOnce() {
        // This binds a second time over the already-bound activity. Unbinding that binding still
        // nulls the fields and removes the listeners.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.mEtInputSuggestion);
        assertNull(activity.mTvCount);
        assertNull(activity.mEtInputContact);
        assertFalse(activity.findViewById(R.id.iv_back).hasOnClickListeners());
        assertFalse(activity.findViewById(R.id.btn_commit).hasOnClickListeners());
        assertThrows(IllegalStateException.class, unbinder::unbind);

        // The same check on a second activity, whose two bound text views must also be nulled.
        yinsiActivity yinsi = Robolectric.buildActivity(yinsiActivity.class).setup().get();
        unbinder = ButterKnife.bind(yinsi);
        unbinder.unbind();
        assertNull(yinsi.mTvYinsi);
        assertNull(yinsi.mTvYonghu);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
