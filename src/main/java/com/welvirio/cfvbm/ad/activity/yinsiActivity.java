/*
 * Shows one of two text views under a simple toolbar. The "flg" extra picks which view is shown,
 * the "title" extra sets the toolbar title, and the back icon just finishes the activity.
 */
package com.welvirio.cfvbm.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvirio.cfvbm.R;

public class yinsiActivity extends AppCompatActivity {

    ImageView toolBarOnBack;
    TextView toolBarTitle;

    private String mTitle;
    @BindView(R.id.tv_yinsi)
    TextView mTvYinsi;
    @BindView(R.id.tv_yonghu)
    TextView mTvYonghu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ButterKnife.bind(this);
        // These two toolbar views carry no annotation, so they are looked up by hand after
        // ButterKnife.bind.
        toolBarOnBack=findViewById(R.id.tool_back);
        toolBarTitle=findViewById(R.id.tool_title);

        mTitle=getIntent().getStringExtra("title");
        toolBarOnBack.setImageResource(R.drawable.icon_back_white);
        toolBarTitle.setText(mTitle);
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinsiActivity.this.finish();
            }
        });
        int flg = getIntent().getIntExtra("flg", 0);
        // Example: flg 1 shows tv_yinsi. A value of 0, a missing extra (which defaults to 0) or
        // any other value shows tv_yonghu.
        if (flg == 1) {
            mTvYinsi.setVisibility(View.VISIBLE);
            mTvYonghu.setVisibility(View.GONE);
        } else {
            mTvYonghu.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
        }

    }

}
