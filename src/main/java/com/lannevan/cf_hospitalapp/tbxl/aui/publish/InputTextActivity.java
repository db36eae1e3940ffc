/*
 * Edits a title and three content fields that are saved together as a single string. On open, it
 * restores the string stored under "CON". Both the back view and the save view re-encode the
 * fields, store the string, and return it to the caller with result code 10 under the extra "con".
 * Save refuses when all three content fields are empty, while back stores whatever is there. In
 * the saved string, a '|' typed by the user is replaced by the full-width '｜'.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.publish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

public class InputTextActivity extends BaseActivity<BasicContract.IBasicView,BasePresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView{


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_content1)
    EditText etContent1;
    @BindView(R.id.et_content2)
    EditText etContent2;
    @BindView(R.id.et_content3)
    EditText etContent3;
    @BindView(R.id.et_title)
    EditText etTitle;
    /**
     * Working copies of the four fields with the separator replaced. Every click overwrites the
     * starting values before they are read.
     */
    private String str_title="title";
    private String str_con1="con1";
    private String str_con2="con2";
    private String str_con3="con3";
    /**
     * The encoded four-part string that is loaded at start and rebuilt on each click.
     */
    private String content;
    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_inputtext;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("请输入内容");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        // Saved fields are joined by '|', with "con" standing for an empty field
        content= (String) SaveUtils.get(this,"CON","");
        // A limit of -1 keeps trailing empty pieces, so the count of parts is exact. A string
        // without exactly four parts is ignored, and the fields stay blank. For example,
        // "Hi|con|x|con" fills the title with "Hi" and the second content field with "x".
        if(!TextUtils.isEmpty(content)&&content.split("\\|",-1).length==4){
            String[] con=content.split("\\|",-1);
            if(con[0].equals("con")){
                etTitle.setText("");
            }else {
                etTitle.setText(con[0]);
            }
            if(con[1].equals("con")){
                etContent1.setText("");
            }else {
                etContent1.setText(con[1]);
            }
            if(con[2].equals("con")){
                etContent2.setText("");
            }else {
                etContent2.setText(con[2]);
            }
            if(con[3].equals("con")){
                etContent3.setText("");
            }else {
                etContent3.setText(con[3]);
            }
        }


    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @OnClick({R.id.back, R.id.tv_title_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Swapping '|' for '｜' stops typed text from adding separators, so the saved
                // string still splits into exactly four parts. For example, "a|b" is stored as
                // "a｜b".
                str_title=etTitle.getText().toString().replace("|","｜");
                str_con1=etContent1.getText().toString().replace("|","｜");
                str_con2=etContent2.getText().toString().replace("|","｜");
                str_con3=etContent3.getText().toString().replace("|","｜");
                // With an empty title and contents "x", "", "", this gives "con|x|con|con".
                content=(str_title.equals("")?"con":str_title)+"|"+(str_con1.equals("")?"con":str_con1)+"|"+(str_con2.equals("")?"con":str_con2)+"|"+(str_con3.equals("")?"con":str_con3);
                SaveUtils.put(this,"CON",content);
                // The intent only carries the result back to the caller through setResult, and
                // finish then returns to that caller.
                Intent intent=new Intent(this,PublishHtActivity.class);
                intent.putExtra("con",content);
                // The caller has to check for code 10 to read the "con" extra.
                setResult(10,intent);
                finish();
                break;
            case R.id.tv_title_right:
                str_title=etTitle.getText().toString().replace("|","｜");
                str_con1=etContent1.getText().toString().replace("|","｜");
                str_con2=etContent2.getText().toString().replace("|","｜");
                str_con3=etContent3.getText().toString().replace("|","｜");
                // The title alone does not count as content. Only the three content fields are
                // checked here.
                if(TextUtils.isEmpty(str_con1)&&TextUtils.isEmpty(str_con2)&&TextUtils.isEmpty(str_con3)){
                   toast("请输入内容");
                   return;
                }

                content=(str_title.equals("")?"con":str_title)+"|"+(str_con1.equals("")?"con":str_con1)+"|"+(str_con2.equals("")?"con":str_con2)+"|"+(str_con3.equals("")?"con":str_con3);
                SaveUtils.put(this,"CON",content);
                Intent intent2=new Intent(this,PublishHtActivity.class);
                intent2.putExtra("con",content);
                setResult(10,intent2);
                finish();
                break;
        }
    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
}
