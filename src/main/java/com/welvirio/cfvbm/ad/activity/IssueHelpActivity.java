/*
 * Feedback screen where the user types a suggestion and an optional contact; a counter tracks the
 * suggestion's length, and the submit button checks it, shows a toast and clears both fields.
 * ButterKnife.bind in onCreate injects the views, and the base class calls getContentId and the
 * init hooks, so the listener added in initClick depends on mEtInputSuggestion already being
 * bound.
 */
package com.welvirio.cfvbm.ad.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirio.cfvbm.R;
import com.welvirio.cfvbm.ad.base.base.BaseActivity;

public class IssueHelpActivity extends BaseActivity {
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initWidget() {
        super.initWidget();
    }

    /**
     * Left empty, so this screen does no status-bar setup of its own.
     */
    @Override
    protected void initStatusBar() {
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates only up to 150 characters. From 151 on, the label keeps its
                // last value (for example "150/150") and a toast appears on every further change,
                // while the typed text is left as it is.
                int length=s.toString().length();
                if (length<=150){
                    mTvCount.setText(length+"/"+"150");
                }else
                    Toast.makeText(IssueHelpActivity.this,"150字以内",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Only the suggestion is required; the contact field may stay empty when
                // submitting.
                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString()))
                    Toast.makeText(IssueHelpActivity.this,"请输入您的意见或建议",Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(IssueHelpActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                }
                break;
        }
    }
}
