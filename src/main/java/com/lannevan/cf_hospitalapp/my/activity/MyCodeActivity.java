/*
 * Shows the user's QR code and shares an invite link. initData binds the views through ButterKnife
 * and fills the avatar and name from saved preferences. It then loads the code image from the
 * backend base address plus the codeStr extra, and builds the invite URL. The click handler
 * finishes the screen or sends one of three share platforms to share(), which calls
 * ShareUtils.shareWeb. onActivityResult forwards results to UMShareAPI so share callbacks can
 * complete.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicPresenter;
import com.lannevan.cf_hospitalapp.tbxl.utils.BackendAddress;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUtils;

public class MyCodeActivity extends BaseActivity<BasicContract.IBasicView, BasePresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {

    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    private String codeStr;
    private String url;

    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        return new BasicPresenter<>();
    }

    @Override
    public void showErrorMess(String errMess) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public Context getContext() {
        return MyCodeActivity.this;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public int setViewid() {
        return R.layout.act_mycode;
    }

    @Override
    public void initData() {
        // Binding must happen before the annotated fields are used below, otherwise they are still
        // null.
        ButterKnife.bind(this);
        tvTitle.setText("我的二维码");
        codeStr = getIntent().getStringExtra("codeStr");


        // With USER_ID 5, this gives SERVICE_INVITE_SHARE +
        // "?pcid=5&type=1&isShare=2&equipment=1". A missing id leaves pcid empty.
        url = ConstantUtils.SERVICE_INVITE_SHARE + "?pcid=" + (String) SaveUtils.get(this, "USER_ID", "") + "&type=1&isShare=2&equipment=1";

        // When no avatar path is saved, the view keeps whatever image the layout gives it.
        if(!TextUtils.isEmpty((String)SaveUtils.get(this,"head",""))){
            ivHead.setImageURI((String)SaveUtils.get(this,"head",""));
        }
        ivName.setText((String)SaveUtils.get(this,"realName",""));

        // The extra is joined to the base address by string concatenation, so a missing codeStr
        // appends the text "null".
        Glide.with(this).load(BackendAddress.baseUrl("https://app.service.example") +codeStr).into(ivCode);
    }

    @OnClick({R.id.back, R.id.iv_pyq, R.id.iv_qq, R.id.iv_wx})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.iv_pyq://分享朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE,url);
                break;
            case R.id.iv_qq://分享qq
                // On API 23 and later, a permission request is started. It is asynchronous, so
                // share below runs at once and does not wait for the user's answer.
                if (Build.VERSION.SDK_INT >= 23) {
                    int REQUEST_CODE_CONTACT = 123;
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
                    //申请权限
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_CONTACT);
                }
                share(SHARE_MEDIA.QQ,url);
                break;
            case R.id.iv_wx://分享微信
                share(SHARE_MEDIA.WEIXIN,url);
                break;
        }
    }

    /**
     * All three targets share the same title, text and logo. Only the platform argument differs.
     */
    private void share(SHARE_MEDIA share_media,String url) {
        String shareTitle = "医事顺百事顺，医百顺邀您下载APP轻松得积分！";
        String shareCont = "一款倾心为血管瘤及脉管畸形患者服务的APP，更是一款多病种健康分享的APP，身边有就诊需求的朋友请帮忙转发一下，患者早看见，就诊少曲折，医事顺，百事顺！";
        ShareUtils.shareWeb(false,MyCodeActivity.this, url,
                shareTitle , shareCont, "",
                R.mipmap.share_logo,
                share_media);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK receive the platform's response after a share.
        UMShareAPI.get(MyCodeActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
