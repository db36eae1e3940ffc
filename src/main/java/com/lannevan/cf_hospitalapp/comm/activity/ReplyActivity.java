/*
 * Shows an input box with a send button and returns the typed reply to the caller through the
 * activity result. Sending validates the text, then packs the incoming "id" extra and the content
 * into a result intent before finishing. Tapping back finishes without setResult, so the caller
 * sees the default cancelled result.
 */
package com.lannevan.cf_hospitalapp.comm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 回复评论：输入回复内容，以 "content" 返回给启动方（extra "id" 为被回复的评论 id，启动方自己保存）。
 * 取消时不返回数据。
 */
public class ReplyActivity extends BaseActivity {

    /**
     * Read only when send is tapped; the view lookup in onCreate must run first.
     */
    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reply);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        TitleBackBarView tbv = findViewById(R.id.tbv);
        etContent = findViewById(R.id.et_content);
        TextView tvSend = findViewById(R.id.tv_send);
        tbv.setTitle("回复");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // No setResult before finish, so the caller receives RESULT_CANCELED and no data.
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // trim() makes an input of only spaces count as empty, so it is rejected by the
                // check below.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(ReplyActivity.this, "请输入回复内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                // Passes back whatever "id" the launching intent carried; it is null when the
                // caller sent none.
                data.putExtra("id", getIntent().getStringExtra("id"));
                data.putExtra("content", content);
                // RESULT_OK is set only on this path, after the content has passed the empty
                // check.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
