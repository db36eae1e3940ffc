/*
 * Lets the user edit a nickname passed in by the caller and hands the trimmed result back as the
 * activity result, refusing a blank entry.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 修改昵称: edits the "nickname" extra and returns it as "nickname" with result 0x90; the caller
 * saves it with the rest of the profile.
 */
public class ChangeNicknameActivity extends BaseActivity {
    private EditText etNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_change_nickname);
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("修改昵称");
        tbv.setOnLeftClickListener(v -> finish());
        etNickname = findViewById(R.id.et_nickname);
        String nickname = getIntent().getStringExtra("nickname");
        if (nickname != null) {
            etNickname.setText(nickname);
            // Puts the cursor after the prefilled text, so typing adds to the old name instead of
            // starting before it.
            etNickname.setSelection(nickname.length());
        }
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(v -> {
            // Because the text is trimmed, input made only of spaces counts as empty and is
            // refused, and a returned name never has leading or trailing spaces.
            String name = etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showErr("请输入昵称");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("nickname", name);
            // Leaving by the title's back button never calls setResult, so the caller then gets
            // RESULT_CANCELED and no nickname extra.
            setResult(0x90, intent);
            finish();
        });
    }
}
