/*
 * Collects the text of a reply to a comment and hands it back to the activity that started this
 * screen. Tapping the right title button checks the input. If it is empty, a toast is shown and
 * the screen stays open. Otherwise the text goes into a result intent under the key "content" and
 * the activity finishes. Back finishes without setting a result.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.hfPl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.aui.htdetail.HtDetailActivity;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicPresenter;

public class HfPlActivity extends BaseActivity<BasicContract.IBasicView, BasicPresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected BasicPresenter<BasicContract.IBasicView> createPresenter() {
        return new BasicPresenter<>();
    }

    @OnClick({R.id.back, R.id.tv_title_right})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_title_right:
                // The text is read only when the tap happens, so whatever is in the box at that
                // moment is what gets sent.
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请输入回复内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Result code 0 is the same value as RESULT_CANCELED, which back also produces.
                // The caller therefore tells a real reply apart by the non-null data intent it
                // receives.
                Intent i = new Intent(HfPlActivity.this, HtDetailActivity.class);
                i.putExtra("content", content);
                setResult(0, i);
                finish();
                break;
        }
    }


    @Override
    public int setViewid() {
        return R.layout.activity_hfpl;
    }

    @Override
    public void initData() {
        // bind fills the three annotated fields and wires the click handler, so it must run before
        // the title texts below are set.
        ButterKnife.bind(this);
        tvTitle.setText("评论回复");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("回复");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String s) {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
