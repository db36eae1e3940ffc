/*
 * Settings screen for a signed-in user. Its rows open other screens, clear the image cache, check
 * for an app update or sign out. Clicks reach onClick, which either starts an activity or calls
 * the ISettingPres presenter, and the presenter answers through the ISettingView callbacks such as
 * updateInfo, bindInfo and exitSuccess. A profile image change runs camera or album, then a crop
 * into outFile, then an upload through IPicPresenter, and ends in an updateInfo call with the
 * returned URL; onActivityResult routes each step by request code. Sign-out ends the SDK sessions
 * in exitApp, and exitSuccess then wipes the saved session values and closes the screen.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.jpush.android.api.JPushInterface;

import com.bytedance.applog.tracker.Tracker;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.IPicPresenter;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.base.view.DataUploadView;
import com.lannevan.cf_hospitalapp.inquiry.bean.DataUploadResultEntry;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.my.bean.BindEntry;
import com.lannevan.cf_hospitalapp.my.bean.UpdateResultBean;
import com.lannevan.cf_hospitalapp.my.presenter.ISettingPres;
import com.lannevan.cf_hospitalapp.my.view.ISettingView;
import com.lannevan.cf_hospitalapp.search.RecordsDao;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.GlideCacheUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.UpdateManger;
import com.lannevan.cf_hospitalapp.widget.ActionSheetDialog;
import com.lannevan.cf_hospitalapp.widget.EnterItemView;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity2 extends BaseActivity implements View.OnClickListener, ISettingView, DataUploadView {
    /**
     * Row views found in initView. wechat shows the third-party binding state, bindTel shows the
     * image cache size, and eivSex is the row with id sex.
     */
    private EnterItemView tvnickname, aboutUs, wechat, bindTel, update, eivSex, ys;
    private EnterItemView modifyPwd;
    /**
     * Created at field initialisation with this activity as its view, so it is ready before
     * onCreate runs.
     */
    private ISettingPres iSettingPres = new ISettingPres(this);

    private IPicPresenter iPicPresenter = new IPicPresenter(this);
    /**
     * Evaluated once when the activity is constructed. Cropped images are written here before
     * upload, and onActivityResult creates the directory when it is absent.
     */
    private String cacheDir = Environment.getExternalStorageDirectory().getPath() + "/paient_pic";
    /**
     * Profile passed in by the caller under "myInfoEntryData". When it is null, the profile and
     * security screens are started without it.
     */
    private BeanUserInfo myInfoEntryData;
    private String currentSex;
    /**
     * Crop target shared between result branches: the 1041 and 1042 branches set it, and the 1043
     * branch uploads it.
     */
    private File outFile;
    private TextView yssssss;
    /**
     * Request codes for the permission dialogs, matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 32;
    private static final int REQUEST_PERMISSION_WRITE_CODE = 33;
    private ImageView ivarr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_setting2);
        myInfoEntryData = (BeanUserInfo) getIntent().getSerializableExtra("myInfoEntryData");
        initView();
    }

    /**
     * Binds the rows, routes their clicks to onClick, and fills the right-hand text of the cache
     * and version rows.
     */
    private void initView() {
        ys=findViewById(R.id.ys);
        aboutUs = (EnterItemView) findViewById(R.id.aboutUs);
        update = (EnterItemView) findViewById(R.id.update);
        tvnickname = (EnterItemView) findViewById(R.id.tvnickname);
        modifyPwd = (EnterItemView) findViewById(R.id.modifyPwd);
        wechat = (EnterItemView) findViewById(R.id.wechat);
        bindTel = (EnterItemView) findViewById(R.id.bindTel);
        eivSex = (EnterItemView) findViewById(R.id.sex);
        ivarr = (ImageView) findViewById(R.id.iv_arr);
        TextView tv_submit = (TextView) findViewById(R.id.tv_submit);
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // Reports the click to the tracker before closing the screen, as onClick does for the
        // other rows.
        Tracker.onClick(v);
                finish();
            }
        });
        aboutUs.setOnClickListener(this);
        update.setOnClickListener(this);
        modifyPwd.setOnClickListener(this);
        wechat.setOnClickListener(this);
        bindTel.setOnClickListener(this);
        eivSex.setOnClickListener(this);
        tvnickname.setOnClickListener(this);
        ys.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        // Shows the current Glide cache size. onClick resets this text after it clears the cache.
        bindTel.setRightTxt(GlideCacheUtil.getInstance().getCacheSize(this));
        try {
            // The version row shows the installed versionName followed by ConstantUtils.VERSION.
            // getPackageInfo declares a checked exception, hence the try.
            update.setRightTxt(getPackageManager().getPackageInfo(getPackageName(), 0).versionName+ ConstantUtils.VERSION);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean isNotice = (boolean) SaveUtils.get(this, "is_notice", true);

    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.aboutUs:
                Intent aboutUs = new Intent(this, WebviewActivity.class);
                aboutUs.putExtra("title", "关于我们");
                aboutUs.putExtra("url", ConstantUtils.ABOUT_AS);
                startActivity(aboutUs);
                break;
            case R.id.modifyPwd:
                Intent intent2 = new Intent(SettingActivity2.this, AccountSecurityActivity.class);
                if (null != myInfoEntryData) {
                    intent2.putExtra("myInfoEntryData", myInfoEntryData);
                }
                startActivityForResult(intent2, 145);
                break;
            case R.id.tvnickname:
                Intent intent = new Intent(SettingActivity2.this, SettingActivity.class);
                if (null != myInfoEntryData) {
                    intent.putExtra("myInfoEntryData", myInfoEntryData);
                }
                startActivityForResult(intent, 145);
                break;
            case R.id.wechat:
                startActivity(new Intent(SettingActivity2.this, ThreeBindActivity.class));
                break;
            case R.id.bindTel:
                // 该条目用于清除图片缓存
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                // Written directly rather than measured again, because the cache was just cleared.
                bindTel.setRightTxt("0.0MB");

                break;
            case R.id.update:
                // In debug builds this toasts each chat SDK's login state, then the normal update
                // check runs anyway.
                if (ConstantUtils.isDubug){
                    if(EMClient.getInstance().isConnected()){
                        ToastUtils.showShortToast(this,"环信当前已登录成功");
                    }else{
                        ToastUtils.showShortToast(this,"环信当前登录失败");
                    }
                    if(TUILogin.isUserLogined()){
                        ToastUtils.showShortToast(this,"腾讯IM 成功");
                    }else{
                        ToastUtils.showShortToast(this,"腾讯IM 失败");
                    }
                }
                iSettingPres.checkUpdate();
                break;
            case R.id.sex:
                // The row with id sex opens ChooseAddressActivity with flag true. The sex label
                // itself is set by setSex.
                Intent city = new Intent(SettingActivity2.this, ChooseAddressActivity.class);
                city.putExtra("flag", true);
                startActivity(city);
                break;
            case R.id.tv_submit:
                exitApp();
                break;
            case R.id.ys:
                Intent ys = new Intent(this, WebviewActivity.class);
                ys.putExtra("title", "隐私政策");
                ys.putExtra("url", ConstantUtils.YS_HUAWEI);
                startActivity(ys);
                break;
        }
    }

    /**
     * Ends local sessions, then asks the presenter to sign out. Both SDK logouts are asynchronous
     * and only log their outcome, so iSettingPres.exitApp runs without waiting for them.
     * onActivityResult also calls this when a child returns result code 99.
     */
    public void exitApp() {
        UserModelManager.getInstance().clearUserInfo();  //liteav
        JPushInterface.setAlias(this, 0, "");  //推送消息设置好别名
        JPushInterface.deleteAlias(this, 0);   //jg清除别名
        TUILogin.logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("TUILogin", "onSuccess");
            }

            @Override
            public void onError(int i, String s) {
                Log.e("TUILogin", "onSuccess "+s);
            }
        });
        EMClient.getInstance().logout(true, new EMCallBack() {//退出SDK

            @Override
            public void onSuccess() {
                Logger.e("退出成功");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                Logger.e("退出失败");
            }
        });
        // Search records are keyed by the saved phone. This must run while USER_PHONE is still
        // set, because exitSuccess writes it empty.
        RecordsDao recordsDao = new RecordsDao(this, (String) SaveUtils.get(this, "USER_PHONE", ""));
        recordsDao.deleteAllFamily();
        iSettingPres.exitApp();
    }

    @Deprecated
    protected void showPicChoose() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        checkPicPer();
                    }
                }).addSheetItem("去相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                checkWritePermission();
            }
        }).show();
    }

    //检查拍照权限
    private void checkPicPer() {
        // If granted, capture starts at once with request 1042. Otherwise the same call is made
        // from onRequestPermissionsResult after the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            iSettingPres.getTakePhoto(1042, this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_PERMISSION_CAMERA_CODE);
        }
    }

    //检查读写权限
    private void checkWritePermission() {
        // The album opens directly with request 1041 only when both read and write are granted. If
        // either is missing, both are requested again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            iSettingPres.getFromPhotoAlbum(1041, this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]
                            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_WRITE_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    iSettingPres.getTakePhoto(1042, this);
                }
                break;
            case REQUEST_PERMISSION_WRITE_CODE:
                // From Android 13 these two are never granted to this app and the album needs neither.
                if (Build.VERSION.SDK_INT >= 33 || (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    iSettingPres.getFromPhotoAlbum(1041, this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1042:
                try {
                    // If the presenter holds no captured file, or nothing was written to it, the
                    // crop is skipped.
                    if (iSettingPres.getCurrentFile() != null && iSettingPres.getCurrentFile().exists()) {
                        File cacheDirFile = new File(cacheDir);
                        if (!cacheDirFile.exists()) {
                            cacheDirFile.mkdirs();
                        }
                        // A random UUID name gives each crop its own file, so earlier crops are
                        // not overwritten.
                        outFile = new File(cacheDirFile.getPath(), UUID.randomUUID().toString() + ".jpg");
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri imageUri = FileProvider.getUriForFile(this, "com.lannevan.cf_hospitalapp.provider", iSettingPres.getCurrentFile());
                            iSettingPres.startPhotoZoom(imageUri, outFile);
                        } else {
                            Uri uri = Uri.fromFile(iSettingPres.getCurrentFile());
                            iSettingPres.startPhotoZoom(uri, outFile);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1041:
                // A cancelled pick returns no data. Returning here also skips the result-code 99
                // check at the end of the method.
                if (data == null) {
                    return;
                }
                File cacheDirFile = new File(cacheDir);
                if (!cacheDirFile.exists()) {
                    cacheDirFile.mkdirs();
                }
                outFile = new File(cacheDirFile, UUID.randomUUID().toString() + ".jpg");
                // The presenter turns the picked content into a Uri for the crop step.
                Uri uri = iSettingPres.checkSelectPhoto(this, data, this);
                iSettingPres.startPhotoZoom(uri, outFile);
                break;
            case 1043:
                // Without a crop target there is nothing to upload. Like the null-data case, this
                // returns before the 99 check.
                if (outFile == null) {
                    return;
                }
                // A cancelled crop uploads nothing. Using break instead of return still reaches
                // the 99 check.
                if (resultCode != RESULT_OK) {
                    break;
                }
                List<String> pics = new ArrayList<>();
                pics.add(outFile.getPath());
                iPicPresenter.uploadPic(pics);
                break;
            case 145:
                // Result 144 from the profile screen carries a new nickname. It is sent in the
                // name slot of updateInfo with the other fields left empty.
                if (resultCode == 144) {
                    if (data != null) {
                        String data2 = data.getStringExtra("nickname");
                        iSettingPres.updateInfo((String) SaveUtils.get(SettingActivity2.this, "paient_token", ""), "", data2, "", "", "", "");
                    }
                }
                break;
        }
        // Checked for every request code that reaches this point: a child that returns 99 signs
        // the user out and opens LoginActivity.
        if (resultCode == 99) {
            exitApp();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void picUploadSuccess(DataUploadResultEntry data) {
        // Uses the first returned URL as the image, in the same argument slot that bindSuccess
        // fills with iconUrl. The token defaults to an empty string when none is saved.
        iSettingPres.updateInfo((String) SaveUtils.get(this, "paient_token", ""), data.getData().get(0), "", "", "", "", "");
    }


    @Override
    public void setImg(String data) {

    }

    @Override
    public void setName(String data) {
        tvnickname.setRightTxt(data);
    }

    @Override
    public void setSex(String data) {
        // Only "2" maps to 女. "1", any other value and null all show 男. bindSuccess sends the same
        // codes.
        eivSex.setRightTxt("2".equals(data) ? "女" : "男");
    }

    @Override
    public void setBirthday(String data) {

    }

    @Override
    public void setLocation(String data) {

    }

    @Override
    public void setAddress(String data) {

    }

    @Override
    public void bindInfo(BindEntry.DataBean data) {
        if (data.getQqstatus() == 1) {
            wechat.setRightTxt("已绑定");
            wechat.setTxt("QQ");
        } else if (data.getWbstatus() == 1) {
            wechat.setRightTxt("已绑定");
            wechat.setTxt("微博");
        } else if (data.getWxstatus() == 1) {
            wechat.setRightTxt("已绑定");
            wechat.setTxt("微信");
        } else {
            wechat.setRightTxt("未绑定");
            wechat.setTxt("微信");
        }


    }

    @Override
    public void voiceUploadSuccess(DataUploadResultEntry data) {

    }

    @Override
    public void exitSuccess() {
        SaveUtils.put(SettingActivity2.this, "unread_count", 0);
        GlideCacheUtil.getInstance().clearImageAllCache(this);
        SaveUtils.put(getApplicationContext(), "USER_SIGN", "");
        SaveUtils.put(getApplicationContext(), "kf_phone_time", "");//客服开始时间
        SaveUtils.put(getApplicationContext(), "kf_phone", "");//客服电话
        SaveUtils.put(getApplicationContext(), "USER_ID",  "");
        SaveUtils.put(getApplicationContext(), "paient_token",  "");
        SaveUtils.put(getApplicationContext(), "refresh_token_new",  "");
        SaveUtils.put(getApplicationContext(), "refresh_time",  "");
        SaveUtils.put(getApplicationContext(), "HX_NAME",  "123456");
        SaveUtils.put(getApplicationContext(), "JG_NAME",  "");
        SaveUtils.put(getApplicationContext(), "isAuthUserId",  0);//用户实名认证
        SaveUtils.put(getApplicationContext(), "idCard", "");
        SaveUtils.put(getApplicationContext(), "realName", "");
        SaveUtils.put(getApplicationContext(), "USER_NICKNAME", "");
        SaveUtils.put(getApplicationContext(), "USER_PHONE", "");
        SaveUtils.put(getApplicationContext(), "AuthRealName", "");
        SaveUtils.put(getApplicationContext(), "AuthRealId", "");
        SaveUtils.put(getApplicationContext(), "AuthType", "1");
        EventBus.getDefault().post("exitToHome");
        EventBus.getDefault().post("exitLogin");
        finish();
             }

    @Override
    public void bindSuccess(String name, String gender, String iconUrl) {
        // The profile is updated from the bound account only when it reports a gender. A null
        // gender throws here.
        if (!gender.equals("")) {
            // Gender "男" becomes "1" and anything else becomes "2". The bound account's name and
            // icon are sent with it.
            iSettingPres.updateInfo((String) SaveUtils.get(SettingActivity2.this,
                    "paient_token", ""), iconUrl, name, "", "男".equals(gender) ? "1" : "2", "", "");
        }
    }

    /**
     * Maps each authorized platform to a bind type and its user id key. QQ and WeChat report
     * "openid", while SINA reports "id". Any other platform, as well as errors and cancels, does
     * nothing. Map.get returns null for any key the platform omits.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 绑定类型：QQ 为 "1"，微信为 "0"，微博为 "2"
            switch (platform) {
                case QQ:
                    iSettingPres.bindThirdLogin((String) SaveUtils.get(SettingActivity2.this, "paient_token", ""), data.get("openid"), "1", data.get("name"), data.get("gender"), data.get("iconurl"));
                    break;
                case WEIXIN:
                    iSettingPres.bindThirdLogin((String) SaveUtils.get(SettingActivity2.this, "paient_token", ""), data.get("openid"), "0", data.get("name"), data.get("gender"), data.get("iconurl"));
                    break;
                case SINA:
                    iSettingPres.bindThirdLogin((String) SaveUtils.get(SettingActivity2.this, "paient_token", ""), data.get("id"), "2", data.get("name"), data.get("gender"), data.get("iconurl"));
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    @Override
    public void updateInfo(UpdateResultBean updateResultBean) {
        if (updateResultBean.getData().updateStatus == 3) {
            showErr("当前是最新版本");
        } else {
            alertUpdate(updateResultBean);
        }
    }
    private void alertUpdate(UpdateResultBean updateBean) {
        // The download URL is read from the same response data that updateInfo checked.
        UpdateManger updateManger = new UpdateManger(this, updateBean.getData().updateUrl, "0", "0");
        updateManger.checkUpdateInfo();
        updateManger.setCancle(true);
    }
}
