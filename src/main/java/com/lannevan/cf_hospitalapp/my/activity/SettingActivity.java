/*
 * Shows the signed-in user's profile (avatar, nickname, sex, phone, region, real-name
 * authentication state and WeChat binding) and lets the user edit it. initData asks the presenter
 * for the profile, which comes back through setData with code 5; initView then fills the views and
 * the cached profile fields. Each edit changes one cached field and resends all cached fields
 * through updatePersonMess, so the other fields go out with whatever the cache holds at that
 * moment. Presenter replies come back through setData, keyed by request code: 0 update, 1 upload,
 * 2 unbind, 3 bind, 5 profile. The state flag decides whether tapping the WeChat row unbinds or
 * binds.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.imagepicker.bean.ImageItem;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.my.presenter.MyMessPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyMessContract;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.ActionSheetDialog;
import com.lannevan.cf_hospitalapp.widget.EnterItemView;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.Map;

/**
 * desc: 设置页面
 */
public class SettingActivity extends BaseActivity<MyMessContract.IMyMessView, MyMessPresenter<MyMessContract.IMyMessView>> implements MyMessContract.IMyMessView, OnDismissListener, OnItemClickListener {

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.ivPhoto)
    SimpleDraweeView ivPhoto;
    @BindView(R.id.tvnickname)
    EnterItemView tvnickname;
    @BindView(R.id.sex)
    EnterItemView eivSex;
    @BindView(R.id.bindTel)
    EnterItemView bindTel;
    @BindView(R.id.ev_area)
    EnterItemView evArea;
    @BindView(R.id.lin_rz)
    LinearLayout linRz;
    @BindView(R.id.tv_rzState)
    TextView tvRzState;//认证 已认证/未认证
    @BindView(R.id.lin_wx)
    LinearLayout linWx;
    @BindView(R.id.tv_wxState)
    TextView tvWxState;//微信绑定状态  已绑定/未绑定
    @BindView(R.id.rlHeadPic)
    RelativeLayout rlHeadPic;
    @BindView(R.id.iv_arr)
    ImageView ivArr;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Unbind confirmation built in initData. It is shown only when state is true, and its first
     * button leads to onItemClick position 0.
     */
    private AlertView mAlertView;
    ArrayList<ImageItem> mSelectImg = new ArrayList<>();
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 0x20;
    private static final int REQUEST_PERMISSION_WRITE_CODE = 0x21;//授权存储权限code
    /**
     * Null until setData receives code 5. Until then the nickname screen is opened without an
     * initial nickname.
     */
    private BeanUserInfo myInfoEntryData;
    /**
     * "1" for male and "2" for female, as set in showSixChoose. initView shows "2" as female and
     * any other value as male.
     */
    private String sex;
    /**
     * Joined as province-city-district, so the names "A", "B" and "C" become "A-B-C".
     */
    private String address;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String headUrl;//头像路径
    /**
     * The three region codes and names are copied from the profile and replaced together when a
     * new region is picked.
     */
    private String provinceCode;//省code
    private String cityCode;//市code
    private String areaCode;//区code
    String nickname;
    /**
     * True when WeChat is bound. initView sets it from whether unionId is empty, and setData codes
     * 2 and 3 flip it.
     */
    boolean state;//绑定状态

    @Override
    public int setViewid() {
        // Layout resource handed to BaseActivity for this screen.
        return R.layout.act_setting;
    }

    @Override
    protected MyMessPresenter<MyMessContract.IMyMessView> createPresenter() {
        return new MyMessPresenter<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored 0 (or no stored value) means not authenticated. Any other value counts as
        // authenticated and also locks sex editing.
        rzState = (int) SaveUtils.get(this, "isAuthUserId", 0);
        if (rzState == 0) {//未认证
            tvRzState.setBackground(getResources().getDrawable(R.drawable.border_main3));
            tvRzState.setTextColor(getResources().getColor(R.color.white));
            tvRzState.setText("未认证");
        } else {
            tvRzState.setBackground(null);
            tvRzState.setTextColor(getResources().getColor(R.color.c66));
            tvRzState.setText("已认证");
        }
    }

    /**
     * One handler for all tappable rows, dispatched on the view id.
     */
    @OnClick({R.id.tvnickname, R.id.bindTel, R.id.sex, R.id.rlHeadPic, R.id.ev_area, R.id.lin_rz, R.id.lin_wx, R.id.tbv})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.rlHeadPic:
                // Starts avatar selection. The avatar result is handled in onActivityResult under
                // request code 99.
                ISUtils.setInit(this, 1, true, true, true);
                break;
            case R.id.tvnickname://昵称
                intent = new Intent(this, ChangeNicknameActivity.class);
                if (myInfoEntryData != null)
                    intent.putExtra("nickname", myInfoEntryData.nickName);

                // Request code 0x91 is matched in onActivityResult together with result code 0x90.
                startActivityForResult(intent, 0x91);
                break;
            case R.id.sex:
                // Sex can change only while rzState is 0. After real-name authentication a toast
                // explains the refusal instead.
                if (rzState == 0) {
                    showSixChoose();
                } else {
                    toast("已实名认证，不可修改性别信息");
                }
                break;
            case R.id.ev_area:
                // A fresh picker and config are made on each tap, and the options are set before
                // setConfig hands the config over.
                CityPickerView mPicker = new CityPickerView();
                CityConfig cityConfig1 = new CityConfig.Builder()
                        .build();
                mPicker.init(this);
                cityConfig1.setProvinceCyclic(false);//省份滚轮是否可以循环滚动
                cityConfig1.setShowGAT(true);// 是否显示港澳台数据
                cityConfig1.setCityCyclic(false);//城市滚轮是否可循环滚动
                cityConfig1.setDistrictCyclic(false);//区滚轮是否循环滚动
                mPicker.setConfig(cityConfig1);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean prov, CityBean city, DistrictBean district) {
                        // The row shows the new region at once, before the server confirms the
                        // update.
                        evArea.setRightTxt(prov.getName() + "-" + city.getName() + "-" + district.getName());
                        provinceName = prov.getName();
                        cityName = city.getName();
                        areaName = district.getName();
                        provinceCode = prov.getId();
                        cityCode = city.getId();
                        areaCode = district.getId();
                        address = provinceName + "-" + cityName + "-" + areaName;
                        // Sends the full cached profile with the new region. A success reply
                        // arrives as setData code 0 and reloads the profile.
                        presenter.updatePersonMess(SettingActivity.this, cityName, provinceName, areaName, sex, provinceCode, cityCode, areaCode, headUrl, nickname);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mPicker.showCityPicker();
                break;
            case R.id.lin_rz:
                startActivity(new Intent(this, AuthenticationActivity.class));
                break;
            case R.id.lin_wx:
                // state picks the flow: when bound, ask to confirm unbinding; when not bound, run
                // WeChat authorization.
                if (state) {
                    mAlertView.show();
                } else {
                    // The authorization result reaches umAuthListener.onComplete.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
        }
    }

    /**
     * Action sheet with two choices. Each choice sets sex and immediately sends the full cached
     * profile.
     */
    private void showSixChoose() {
        new ActionSheetDialog(SettingActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                sex = "1";
                presenter.updatePersonMess(SettingActivity.this, cityName, provinceName, areaName, sex, provinceCode, cityCode, areaCode, headUrl, nickname);
            }
        }).addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                sex = "2";
                presenter.updatePersonMess(SettingActivity.this, cityName, provinceName, areaName, sex, provinceCode, cityCode, areaCode, headUrl, nickname);
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE:
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so the UMeng SDK receives the result of its own WeChat authorization
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Accepts the new nickname only when the request code is 0x91, the result code is 0x90 and
        // data is present. It is shown at once and then saved.
        if (requestCode == 0x91 && resultCode == 0x90 && data != null) {//昵称
            nickname = data.getStringExtra("nickname");
            tvnickname.setRightTxt(nickname);
            presenter.updatePersonMess(SettingActivity.this, cityName, provinceName, areaName, sex, provinceCode, cityCode, areaCode, headUrl, nickname);
        }
        // A null data (picker closed without a choice) ends here. Otherwise only the first path in
        // "result" is uploaded, and its URL comes back as setData code 1.
        if (requestCode == 99) {//头像
            if (data == null) {
                return;
            }
            ArrayList<String> images = data.getStringArrayListExtra("result");
            presenter.uploadPic(this, images.get(0));
        }
    }

    /**
     * Only onComplete acts; start, error and cancel leave the binding state unchanged.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            switch (platform) {
                case WEIXIN:
                    // The unionid from the returned map is bound to the account. Success comes
                    // back as setData code 3.
                    presenter.bindOpenId(SettingActivity.this, data.get("unionid"));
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
    public void initData() {
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        // Title, message, cancel text and one other button, "确定", at position 0. This activity
        // receives both the item clicks and the dismissal.
        mAlertView = new AlertView("提示", "确定解除绑定？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        // Unless setData has already delivered code 5, there is no profile yet, so initView
        // changes nothing here. The real fill happens when getUserInfo replies.
        initView();
        presenter.getUserInfo(this);
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String message) {
        toast(message);
    }

    /**
     * Authentication flag read from SaveUtils in onResume, and checked before sex edits.
     */
    int rzState;

    @Override
    public void setData(Object pMessage, int REQUEST_CODE) {
        if (REQUEST_CODE == 0) {
            // After any successful update, the profile is fetched again so the views and cache
            // match the server.
            presenter.getUserInfo(this);
            toast("修改成功");
        } else if (REQUEST_CODE == 1) {
            toast("上传成功");
            // pMessage holds the uploaded image URL. It is shown at once and then saved, which
            // triggers code 0 and a reload.
            headUrl = (String) pMessage;
            ivPhoto.setImageURI(Uri.parse(headUrl));
            //调用修改信息接口，修改头像
            presenter.updatePersonMess(SettingActivity.this, cityName, provinceName, areaName, sex, provinceCode, cityCode, areaCode, headUrl, nickname);
        } else if (REQUEST_CODE == 2) {
            // Unbind succeeded: the row reverts to the highlighted "未绑定" style and the next tap
            // binds again.
            toast("解绑成功");
            tvWxState.setText("未绑定");
            tvWxState.setBackground(getResources().getDrawable(R.drawable.border_main3));
            tvWxState.setTextColor(getResources().getColor(R.color.white));
            state = false;

        } else if (REQUEST_CODE == 3) {
            // Bind succeeded: the plain "已绑定" style, and the next tap offers to unbind.
            toast("绑定成功");
            tvWxState.setBackground(null);
            tvWxState.setTextColor(getResources().getColor(R.color.c66));
            tvWxState.setText("已绑定");
            state = true;
        } else if (REQUEST_CODE == 5) {//用户信息
            myInfoEntryData = (BeanUserInfo) pMessage;
            initView();
        }
    }

    /**
     * Copies the loaded profile into both the views and the cached fields that every later
     * updatePersonMess call sends.
     */
    private void initView() {
        if (null != myInfoEntryData) {
            ivPhoto.setImageURI(Uri.parse(myInfoEntryData.userImg));//头像
            eivSex.setRightTxt("2".equals(myInfoEntryData.sex) ? "女" : "男");//性别
            bindTel.setRightTxt(myInfoEntryData.mobile);//电话绑定
            tvnickname.setRightTxt(myInfoEntryData.nickName);//昵称
            nickname = myInfoEntryData.nickName;

            address = myInfoEntryData.provinceName + "-" + myInfoEntryData.cityName + "-" + myInfoEntryData.areaName;
            evArea.setRightTxt(address);//地区
            //绑定微信状态
            if (!TextUtils.isEmpty(myInfoEntryData.unionId)) {
                tvWxState.setBackground(null);
                tvWxState.setTextColor(getResources().getColor(R.color.c66));
                tvWxState.setText("已绑定");
                state = true;
            } else {
                tvWxState.setBackground(getResources().getDrawable(R.drawable.border_main3));
                tvWxState.setTextColor(getResources().getColor(R.color.white));
                tvWxState.setText("未绑定");
                state = false;
            }

            provinceCode = myInfoEntryData.provinceCode;
            cityCode = myInfoEntryData.cityCode;
            areaCode = myInfoEntryData.areaCode;

            provinceName = myInfoEntryData.provinceName;
            cityName = myInfoEntryData.cityName;
            areaName = myInfoEntryData.areaName;
            headUrl = myInfoEntryData.userImg;
            sex = myInfoEntryData.sex + "";

        }
    }

    @Override
    public void requestData() {

    }


    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position 0 is the "确定" button, so confirming starts the unbind; its result comes back as
        // setData code 2.
        if (position == 0) {//解绑
            presenter.unBindWx(this);
        }
    }
}
