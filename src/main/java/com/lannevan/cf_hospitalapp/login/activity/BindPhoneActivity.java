/*
 * Binds a phone number to the account named by the "openid" intent extra and then signs the user
 * in with an SMS code. Tapping the code button checks the number and opens a sliding puzzle, and
 * only the puzzle's result sends the SMS request to the presenter. The presenter answers through
 * setData, whose result code picks the next step: show an image captcha, start the 60 second
 * resend countdown, store login tokens, store profile data, or store refreshed tokens. After a
 * normal login the profile is fetched and stored, then the push alias is set and the chat client
 * signs in, and a successful chat login closes the screen.
 */
package com.lannevan.cf_hospitalapp.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.bytedance.applog.tracker.Tracker;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.cf_hospitalapp.Jpush.ExampleUtil;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.auth.LoginDetailBean;
import com.lannevan.cf_hospitalapp.auth.LoginUserBean;
import com.lannevan.cf_hospitalapp.hx.DemoHelper;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginContract.ILoginView;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginPresenter;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.PopGetImg;
import com.lannevan.cf_hospitalapp.widget.verify.BlockPuzzleDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own ILoginView, so each presenter callback (showDialog, hideDialog, showErrorMess,
 * setData) comes back into this activity.
 */
public class BindPhoneActivity extends BaseActivity<ILoginView, LoginPresenter<ILoginView>> implements ILoginView {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tvcode)
    TextView tvcode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_del1)
    ImageView ivDel1;
    @BindView(R.id.line_ph)
    View linePh;
    @BindView(R.id.iv_del2)
    ImageView ivDel2;
    @BindView(R.id.line_co)
    View lineCo;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    /**
     * Trimmed phone number from the last tap on the code or submit button.
     */
    private String phoneNum;
    /**
     * Millisecond timestamp as text, renewed at start, on each code-button tap and on each image
     * refresh; the same value goes to getImg and later to sendCode from the image popup and to
     * checkCode.
     */
    private String timeImg;
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Image captcha popup, built on the first image response and reused after that.
     */
    private PopGetImg dialog;
    private String code;
    private String token;
    /**
     * May be null if the launching intent has no "openid" extra; it is passed unchanged to both
     * login calls.
     */
    private String openid;

    @Override
    public void destroyResouce() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int setViewid() {
        return R.layout.ui_bindphonel;
    }

    @Override
    public void initData() {
        // Must run first, because the view fields used below stay null until ButterKnife binds
        // them.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        timeImg = System.currentTimeMillis()+"";
        // Guarded so the puzzle dialog and its listener are built once; onDestroy sets the field
        // back to null.
        if (blockPuzzleDialog == null) {
            blockPuzzleDialog = new BlockPuzzleDialog(this);
            blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                @Override
                public void onResultsClick(String result) {
                    // The SMS is requested only here, once the puzzle succeeds; the phone is read
                    // again from the field, and "blockPuzzle" plus the puzzle result are sent as
                    // the verification pair.
                    presenter.sendCode(BindPhoneActivity.this, editPhone.getText().toString(), "0","",
                            "blockPuzzle", result);//行为验证码
                }
            });
        }
        openid = getIntent().getStringExtra("openid");
        editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Hands the focus event to the analytics tracker before the underline colour
                // changes (dark while focused, light otherwise).
                Tracker.onFocusChange(view, b);
                if (b) {
                    linePh.setBackgroundColor(getResources().getColor(R.color.c33));
                } else {
                    linePh.setBackgroundColor(getResources().getColor(R.color.ced));
                }
            }
        });
        editCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Tracker.onFocusChange(view, b);
                if (b) {
                    lineCo.setBackgroundColor(getResources().getColor(R.color.c33));
                } else {
                    lineCo.setBackgroundColor(getResources().getColor(R.color.ced));
                }
            }
        });
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon follows the text length: typing the first character shows it, and
                // deleting the last one hides it again.
                if (charSequence.length() > 0) {
                    ivDel1.setVisibility(View.VISIBLE);
                } else {
                    ivDel1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ivDel2.setVisibility(View.VISIBLE);
                } else {
                    ivDel2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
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
    public void showErrorMess(String mess) {
        toast(mess);
    }

    /**
     * The presenter's result code picks the branch: 0 is a Base64 image string, 1 means the SMS
     * was sent, 2 is login JSON, 5 is a BeanUserInfo, and 9 is token JSON. Code 4 and any other
     * code do nothing. The casts assume the presenter sends these types.
     */
    @Override
    public void setData(Object data, int result) {
        if (result==0){//返回的图片验证码
            // Base64 text becomes bytes, then a Bitmap; BitmapFactory returns null if the bytes
            // are not an image.
            byte[] bdata = Base64.decode((String)data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bdata, 0, bdata.length);
            // On the first image the popup and its callback are created; later images reuse the
            // popup and only swap the bitmap.
            if (dialog == null) {
                dialog = new PopGetImg(BindPhoneActivity.this, bitmap);
                dialog.showAsDropDown(ivBack, 0, 0, 17);
                dialog.setCallBack(new PopGetImg.callBack() {
                    @Override
                    public void up(String result) {
                        // The typed image code goes with the same timeImg that was used when the
                        // image was fetched.
                        presenter.sendCode(BindPhoneActivity.this, editPhone.getText().toString(), "0","", result, timeImg);
                    }

                    @Override
                    public void change() {
                        // A new timestamp fetches a fresh image, which comes back as result 0 and
                        // goes into the existing popup.
                        timeImg = System.currentTimeMillis() + "";
                        presenter.getImg(BindPhoneActivity.this, timeImg, "0");
                    }
                });
            } else {
                dialog.showAsDropDown(ivBack);
                dialog.setBitmap(bitmap);
            }

        }else if (result==1){//发送验证码成功
            toast("获取验证码成功");
            countDown();
        } else if (result==2){//调登录接口成功返回的实体
            // Ids and tokens are stored before the status check, so both the authentication path
            // and the profile path find them.
            LoginUserBean loginUserBean = JSON.parseObject(data.toString(),LoginUserBean.class);
            SaveUtils.put(getApplicationContext(), "USER_ID", loginUserBean.getData().getUserId()+"");
            SaveUtils.put(getApplicationContext(), "paient_token", loginUserBean.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "accountId", loginUserBean.getData().getAccountId()+"");
            SaveUtils.put(getApplicationContext(), "refresh_token_new", loginUserBean.getData().getRefresh_token());
            SaveUtils.put(getApplicationContext(), "refresh_time", loginUserBean.getData().getExpires_in()+"");

            // The same number is used as the request code, so onActivityResult closes this screen
            // when the authentication screen returns.
            if(loginUserBean.getStatus()==600026){//需要先认证就跳转认证页面
                SaveUtils.put(getApplicationContext(), "isAuthUserId", 0);
                Intent intent1 = new Intent(BindPhoneActivity.this, AuthenticationActivity.class);
                startActivityForResult(intent1, 600026);
            }else{
                // The profile comes back later through setData as result 5.
                presenter.getUserInfo(BindPhoneActivity.this);
            }
        } else if (result == 5) {
            BeanUserInfo beanUserInfo = (BeanUserInfo) data;
            saveUserInfo(beanUserInfo);
        } else if (result == 9) {
            LoginDetailBean bean = (LoginDetailBean) JsonUtil.parseJsonTOBean(this,data.toString(),LoginDetailBean.class);
            // Stored tokens are replaced only when status is 0; the screen finishes either way.
            if (bean.getStatus()==0){
                SaveUtils.put(getApplicationContext(), "paient_token",
                        bean.getData().getAccess_token());
                SaveUtils.put(getApplicationContext(), "refresh_token_new",
                        bean.getData().getRefresh_token());
            }
            finish();
        }else if (result == 4) {

        }
    }

    /**
     * All five bound views send their clicks here through the generated binding.
     */
    @OnClick({R.id.tvcode, R.id.iv_back, R.id.iv_del1, R.id.iv_del2,
            R.id.tv_submit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tvcode:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                phoneNum = editPhone.getText().toString().trim();
                // The empty check runs before the format check, so a blank field gets its own
                // message.
                if (TextUtils.isEmpty(phoneNum)) {
                    toast("请输入手机号码");
                    return;
                }
                if (!ConfigureUtils.isMobileNo(phoneNum)) {
                    toast("手机号输入格式有误");
                    return;
                }
                timeImg = System.currentTimeMillis() + "";
                // Showing the puzzle does not send anything; the SMS request goes out from the
                // puzzle listener set in initData.
                if (blockPuzzleDialog != null) {
                    blockPuzzleDialog.show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del1:
                editPhone.setText("");
                break;
            case R.id.iv_del2:
                editCode.setText("");
                break;
            // Checks the phone, its format, then the code; the first failure shows a toast and
            // stops.
            case R.id.tv_submit:
                phoneNum = editPhone.getText().toString().trim();
                code = editCode.getText().toString().trim();

                if (TextUtils.isEmpty(phoneNum)) {
                    toast("请输入手机号码");
                    return;
                }
                if (!ConfigureUtils.isMobileNo(phoneNum)) {
                    toast("手机号输入格式有误");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // The flag chooses between checkCode, which also passes timeImg, and a direct code
                // login; both pass openid.
                if (ConstantUtils.isSanjidengbao) {
                    presenter.checkCode(this, code, phoneNum, "0", timeImg, openid);
                }else{
                    presenter.loginForCode(this, phoneNum, code, openid);//验证码登录
                }
                break;
        }
    }

    /**
     * Stores the profile fields and then starts alias setup and chat login; the chat login's
     * result is what closes the screen.
     */
    private void saveUserInfo(BeanUserInfo beanUserInfo) {
        SaveUtils.put(this, "isAuthUserId", beanUserInfo.isAuthUserId);
        SaveUtils.put(this, "idCard", beanUserInfo.idCard);
        SaveUtils.put(this, "realName", beanUserInfo.realName);
        SaveUtils.put(this, "USER_NICKNAME", beanUserInfo.nickName);
        SaveUtils.put(this, "USER_PHONE", beanUserInfo.accountMobile);
        SaveUtils.put(this, "HX_NAME", beanUserInfo.hxId);
        SaveUtils.put(this, "JG_NAME", beanUserInfo.jgId);

        setAlias(beanUserInfo.jgId);
        loginHx(beanUserInfo.hxId);
    }

    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Only logs the outcome; a 6002 result is logged but no retry is scheduled.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    break;
            }
            Log.e("gotResult", logs);
        }

    };

    /**
     * Bound to the looper of the thread that builds the activity, so the alias call runs later as
     * a queued message rather than inside saveUserInfo.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
            }
        }
    };

    private void setAlias(String alias) {
        // An invalid alias only skips the push setup; saveUserInfo still goes on to the chat
        // login.
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            Toast.makeText(this, "别名错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * 登录环信
     */
    public void loginHx(String hx) {
        // If a chat session already exists, nothing happens here and the activity stays open.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            // 调用sdk登陆方法登陆聊天服务器
            EMClient.getInstance().login(hx, "YOUR_HX_PASSWORD", new EMCallBack() {

                // On success, groups, conversations and the current user profile are loaded,
                // result 0 is set, and the screen closes. On error the screen closes without
                // setting a result.
                @Override
                public void onSuccess() {
                    // 登陆成功，加载群组和会话
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                    setResult(0);
                    finish();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    finish();
                }
            });
        }
    }

    @Override
    protected LoginPresenter<ILoginView> createPresenter() {
        return new LoginPresenter<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no later tick writes to tvcode after destruction; the dialogs are
        // dismissed so their windows do not outlive the activity.
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog.dismiss();
        }
        blockPuzzleDialog = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the authentication request closes this screen, and so does any other
        // request that ends with result 600027; every result is still passed on to UMShareAPI.
        if (requestCode == 600026) {
            finish();
        }else if (resultCode == 600027) {
            finish();
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Changes clickable, enabled and style together, so a disabled button also looks grey.
     */
    private void setClickable(boolean clickable) {
        tvcode.setClickable(clickable);
        tvcode.setEnabled(clickable);
        if (clickable) {
            tvcode.setBackground(getResources().getDrawable(R.drawable.btn_base));
            tvcode.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvcode.setBackground(getResources().getDrawable(R.drawable.btn_base_gray));
            tvcode.setTextColor(getResources().getColor(R.color.cab));
        }
    }

    private final int TIME = 60;//倒计时时间60秒
    private Disposable countDisposable;

    /**
     * Ticks at once and then every second. Tick 0 shows "60 秒", tick 59 shows "1 秒", tick 60
     * enables the button again and shows the original label, and tick 61 disposes the stream.
     * onSubscribe stores the Disposable before the first tick, so map can use it.
     */
    private void countDown() {
        setClickable(false);
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) throws Exception {
                        if (aLong > TIME)
                            countDisposable.dispose();
                        if (aLong == TIME) {
                            setClickable(true);
                            return "获取验证码";
                        } else {
                            return TIME - aLong + " 秒";
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        tvcode.setText(s);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
