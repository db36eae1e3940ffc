/*
 * Drives the login and account screens of the app by turning view requests into calls on a
 * LoginModel and turning the raw JSON replies into view updates. Each public method follows the
 * same path: it checks that a view is attached, shows a progress dialog, calls the matching model
 * method with a GetDataCallBack, and in the callback hides the dialog and either hands data to the
 * view through setData with an integer code or shows an error message. The view is read from the
 * reference held by BasePresenter, and it is read again inside every callback because the reply
 * arrives later. checkCode is the one method that chains into other methods of this presenter,
 * choosing the next step from the concrete type of the Context it was given.
 */
package com.lannevan.cf_hospitalapp.login.loginMvp;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.auth.AuthBean;
import com.lannevan.cf_hospitalapp.auth.BindPhoneBean;
import com.lannevan.cf_hospitalapp.auth.LoginDetailBean;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.login.activity.BindPhoneActivity;
import com.lannevan.cf_hospitalapp.login.activity.ChangePhoneActivity;
import com.lannevan.cf_hospitalapp.login.activity.ForgetPwdAct;
import com.lannevan.cf_hospitalapp.login.activity.LoginForCode;
import com.lannevan.cf_hospitalapp.login.bean.BeanGetImage;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.my.activity.ChangePwdActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.LiveUtils;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter bound to an ILoginView through BasePresenter; the view tells results apart only by the
 * integer code passed to setData, and some codes are shared (2 by code login, password login,
 * forget-password check and phone/code check; 3 by third-party login and password update; 10 by a
 * password-login status and a phone-change success), so the view must know which request it made.
 */
public class LoginPresenter<T extends LoginContract.ILoginView> extends BasePresenter<LoginContract.ILoginView> implements LoginContract.ILoginPresenter {

    /**
     * One model per presenter instance; every network request in this class goes through it, and
     * results come back only through the GetDataCallBack passed in.
     */
    LoginContract.ILoginModel model = new LoginModel();


    @Override
    public void checkCode(final Context context, final String smsCode, final String phoneNum, String extra, String ticket, final String openId) {
        // Nothing is sent and no dialog is shown when no view is attached, so calling this before
        // the view is bound has no effect.
        if (reference.get() != null) {
            reference.get().showDialog();
            model.checkCode(context, smsCode, phoneNum, extra, ticket, openId, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    // The view is fetched again here because the reply may arrive after the view
                    // is gone; in that case the error is dropped.
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    Log.e("result21", result);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A zero status means the code was accepted; only then does the flow
                            // continue, and which follow-up runs depends on the Activity class
                            // that was passed in as the context.
                            if (jsonObject.getInt("status") == 0) {
                                //判断是否是登录页面跳转过来的
                                if (context instanceof LoginForCode) {
                                    // A verified code on the code-login screen immediately
                                    // performs the login with the same phone, code and openId, so
                                    // a second dialog and request follow this one.
                                    loginForCode(context, phoneNum, smsCode, openId);
                                } else if (context instanceof ForgetPwdAct) {
                                    //忘记密码校验验证码成功
                                    AuthBean bean = JSON.parseObject(result, AuthBean.class);
                                    // The reply is parsed a second time as an AuthBean; its status
                                    // was already checked as 0 above, so in practice the first
                                    // branch is taken and the view receives an empty string with
                                    // code 2.
                                    if (bean.getStatus() == 0) {
                                        reference.get().setData("", 2);
                                    } else {
                                        reference.get().showErrorMess(bean.getMessage());
                                    }

                                } else if (context instanceof ChangePhoneActivity) {
                                    // On the change-phone screen the verified code is reused to
                                    // submit the phone change, whose result arrives through
                                    // changePhone's own callback as code 10 or 11.
                                    changePhone(context, phoneNum, smsCode);

                                } else if (context instanceof ChangePwdActivity) {
                                    // The account id and the phone are read from saved preferences
                                    // rather than from the arguments, falling back to an empty
                                    // string when nothing was saved.
                                    String accountId =(String) SaveUtils.get(context,"accountId","");
                                    // Arguments are passed positionally to changePwd(context,
                                    // extra, phoneNum, pass, verificationCode), so the saved
                                    // account id becomes extra and the saved phone becomes
                                    // phoneNum.
                                    changePwd(context, accountId, (String) SaveUtils.get(context, "USER_PHONE", ""), openId, smsCode);
                                } else if (context instanceof BindPhoneActivity) {
                                    // The bind-phone screen shares the code-login path, so binding
                                    // ends with the same login request and code 2 on success.
                                    loginForCode(context, phoneNum, smsCode, openId);

                                }
                            } else {
                                // Any non-zero status shows the server's message; a reply without
                                // a message field throws and is only logged by the catch below.
                                String message = jsonObject.getString("message");
                                reference.get().showErrorMess(message);

                            }

                        } catch (Exception e) {
                            // Parsing failures are swallowed after the dialog was already hidden,
                            // so the view is left with no dialog and no message.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void thridLogin(final Context context, final String openId, String extra) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // The account id sent for third-party login is derived from the openId with
            // LiveUtils.md5, so the same openId always yields the same id.
            String accountId = LiveUtils.md5(openId);
            // The saved value under the key paient_token is cleared to an empty string before the
            // request, as in the other two login paths.
            SaveUtils.put(context,"paient_token","");
            // The first argument is "3" here, "2" for code login and "1" for password login; the
            // openId goes in the slot that carries the code or password in the other paths.
            model.accountLogin(context, "3", "1", accountId, openId, "", "", new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(errorMsg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        // Unlike most callbacks here, this parse is not inside a try block, so an
                        // exception from a malformed reply propagates out of onComplete2 after the
                        // dialog is hidden.
                        LoginDetailBean bean = JSON.parseObject(result, LoginDetailBean.class);
                        // Status 600026 is handled exactly like 0, so either value passes the raw
                        // JSON to the view with code 3; any other status shows the message.
                        if (bean.getStatus() == 0 || bean.getStatus() == 600026) {
                            reference.get().setData(result, 3);

                        } else {
                            reference.get().showErrorMess(bean.getMessage());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void sendCode(final Context context, String extra, String phoneNum, String ticket, String sign, String nonce) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.sendCode(context, extra, phoneNum, ticket, sign, nonce, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    Log.e("result21",result);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            LoginDetailBean bean = JSON.parseObject(result, LoginDetailBean.class);
                            // Only status 0 reports success, and it carries no data: the view gets
                            // null with code 1 and must act on the code alone.
                            if(bean.getStatus()==0){
                                reference.get().setData(null,1);

                            }else{
                                reference.get().showErrorMess(bean.getMessage());

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param phoneNum
     */
    @Override
    public void sendCodeNew(final Context context, String phoneNum) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // Unlike sendCode, this request takes only the phone number and decides the outcome
            // from the data flag of the reply rather than from its status.
            model.sendCodeNew(context, phoneNum, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            BindPhoneBean bean = (BindPhoneBean) JsonUtil.parseJsonTOBean(context, result, BindPhoneBean.class);
                            // Both outcomes forward the raw JSON: code 7 when the data flag is
                            // true and code 8 when it is false, so the view always hears back on a
                            // parsed reply.
                            if (bean.isData()) {
                                reference.get().setData(result, 7);
                            } else {
                                reference.get().setData(result, 8);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取图片
     *
     * @param context
     * @param sessionId
     * @param sign
     */
    @Override
    public void getImg(Context context, final String sessionId, String sign) {

        if (reference.get() != null) {
            reference.get().showDialog();
            model.getImg(context, sessionId, sign, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(errorMsg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {

                    // Here the view check happens per branch after parsing, so the reply is parsed
                    // even when the view is already gone.
                    Log.e("result22",result);
                    try {
                        AuthBean bean = JSON.parseObject(result, AuthBean.class);
                        if (bean.getStatus() == 0) {
                            if (reference.get() != null) {
                                // On status 0 only the data part of the AuthBean is handed over
                                // with code 0, and the dialog is hidden after setData, not before
                                // as elsewhere.
                                reference.get().setData(bean.getData(), 0);
                                reference.get().hideDialog();
                            }
                        } else {
                            if (reference.get() != null) {
                                reference.get().hideDialog();
                                reference.get().showErrorMess(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The dialog is hidden on a parse failure too, so a bad reply does not
                        // leave the progress dialog on screen.
                        if (reference.get() != null) {
                            reference.get().hideDialog();
                        }
                    }
                }
            });
        }
    }

    /**
     * 后台获取图片
     *
     * @param context
     */
    @Override
    public void getImgNew(final Context context) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // The model is called with null in place of a context; the context given to this
            // method is used only when parsing the reply.
            model.getImgNew(null, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(errorMsg);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String result) {
                    Log.i("tag", result);
                    try {
                        if (reference.get() != null) {
                            reference.get().hideDialog();
                            // The reply is parsed with getJsonSourceWithHead into a BeanGetImage;
                            // a null result leaves the view with the dialog hidden and no data.
                            BeanGetImage bean = (BeanGetImage) JsonUtil.getJsonSourceWithHead(result, context, BeanGetImage.class);
                            if (bean != null) {
                                // The parsed bean, not the raw string, reaches the view with code
                                // 0, the same code getImg uses for its data.
                                reference.get().setData(bean, 0);


                            }
                        }


                    } catch (JSONException e) {
                        // JSONException is caught separately from other exceptions, but both
                        // branches only print the stack trace.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
        }
    }

    /**
     * 验证码登录
     *
     * @param context
     * @param phoneNum
     * @param verificationCode
     * @param openId
     */
    @Override
    public void loginForCode(final Context context, String phoneNum, final String verificationCode, final String openId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // Clearing the saved paient_token value first means any value from an earlier session
            // is gone even if this login fails.
            SaveUtils.put(context,"paient_token","");
            // The phone number and verification code fill the same argument slots that carry phone
            // and password in accountLogin; the openId is passed in the last slot.
            model.accountLogin(context, "2", "1", phoneNum, verificationCode, "", openId, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    Log.i("tag", result);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            LoginDetailBean bean = JSON.parseObject(result, LoginDetailBean.class);
                            // As in third-party login, status 600026 counts as success; the raw
                            // JSON goes to the view with code 2.
                            if (bean.getStatus() == 0 || bean.getStatus() == 600026) {
                                reference.get().setData(result, 2);
                            } else {
                                reference.get().showErrorMess(bean.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 更新密码
     *
     * @param context
     * @param phoneNum
     * @param extra
     * @param pass
     */
    @Override
    public void updatePass(final Context context, String phoneNum, String extra, String pass) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.updatePass(context, phoneNum, extra, pass, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            BindPhoneBean bean = (BindPhoneBean) JsonUtil.parseJsonTOBean(context, result, BindPhoneBean.class);
                            // Success is read from the data flag of the reply; when it is false
                            // nothing is shown, so the view only learns of a successful update
                            // through code 3.
                            if (bean.isData()) {
                                reference.get().setData(result, 3);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }

    }

    /**
     * 绑定手机
     *
     * @param context
     * @param phoneNum
     * @param verificationCode
     * @param extra
     */
    @Override
    public void bindPhone(final Context context, String phoneNum, String verificationCode, String extra) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.bindPhone(context, phoneNum, verificationCode, extra, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Log.i("tag", result);
                        try {
                            BindPhoneBean bean = (BindPhoneBean) JsonUtil.parseJsonTOBean(context, result, BindPhoneBean.class);
                            // Only a true data flag is reported, as code 4 with the raw JSON; a
                            // false flag leaves the view silent after the dialog closes.
                            if (bean.isData()) {
                                reference.get().setData(result, 4);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 登录
     *
     * @param context
     * @param phoneNum
     * @param password
     * @param openId
     */
    @Override
    public void accountLogin(final Context context, final String phoneNum,String password, String openId ) {
        if (reference.get() != null) {
            reference.get().showDialog();
           // The saved token value is cleared before the request, so a failed password login still
           // leaves it empty.
           SaveUtils.put(context,"paient_token","");
            // Password login uses "1" as the first argument; the two trailing arguments are empty
            // strings here.
            model.accountLogin(context, "1", "1", phoneNum, password, "", "", new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    Log.i("tag", result);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The status is read with org.json instead of a bean, so a reply
                            // missing status throws and is only logged below.
                            int status = jsonObject.getInt("status");
                            // Three outcomes are told apart: 0 or 600026 give code 2, 702019 gives
                            // code 10 with the raw JSON, and any other status shows the server
                            // message.
                            if (status == 0 || status == 600026) {
                                reference.get().setData(result, 2);
                            }else if(status==702019){
                                reference.get().setData(result,10);

                            } else {
                                String message = jsonObject.getString("message");
                                reference.get().showErrorMess(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }
            });
        }
    }

    /**
     * 获取用户信息
     *
     * @param context
     */
    @Override
    public void getUserInfo(final Context context) {
        if (reference.get() != null) {

            // No progress dialog is shown for this request, so success does not hide one either;
            // only the error path calls hideDialog.
            model.getUserInfo(context, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    Log.i("taguser", result);
                    if (reference.get() != null) {

                        try {
                            // The reply is parsed with getJsonSourceWithnoHead, unlike getImgNew
                            // which uses the WithHead variant; a null bean sends nothing to the
                            // view.
                            BeanUserInfo bean = (BeanUserInfo) JsonUtil.getJsonSourceWithnoHead(result, context, BeanUserInfo.class);
                            if (bean != null) {
                                // The parsed BeanUserInfo object itself is passed with code 5, so
                                // the view must cast it rather than parse JSON.
                                reference.get().setData(bean, 5);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 修改密码
     *
     * @param context
     * @param extra
     * @param phoneNum
     * @param pass
     * @param verificationCode
     */
    @Override
    public void changePwd(final Context context, String extra, String phoneNum, String pass, String verificationCode) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.changePwd(context, extra, phoneNum, pass, verificationCode, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // The raw reply is written through the app's Logger before parsing, so
                            // it is logged even when parsing later fails.
                            Logger.e(result);
                            BindPhoneBean bean = (BindPhoneBean) JsonUtil.parseJsonTOBean(context, result, BindPhoneBean.class);
                            if (bean.isData()) {
                                // On a true data flag the view receives the parsed BindPhoneBean
                                // with code 6, not the raw JSON that updatePass and bindPhone
                                // forward.
                                reference.get().setData(bean, 6);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * 核对手机号和验证码
     *
     * @param context
     * @param phoneNum
     * @param verificationCode
     * @param extra
     */
    @Override
    public void checkPhoneAndCode(final Context context, String phoneNum, String verificationCode, String extra) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.checkPhoneAndCode(context, phoneNum, verificationCode, extra, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            AuthBean bean = JSON.parseObject(result, AuthBean.class);
                            // Status 0 yields an empty string with code 2, the same result the
                            // forget-password branch of checkCode produces, so the view can treat
                            // both checks alike.
                            if (bean.getStatus() == 0) {
                                reference.get().setData("", 2);
                            } else {
                                reference.get().showErrorMess(bean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * 刷新token
     */
    @Override
    public void refreshToken(Context context, String access_token, String refresh_token, String extra) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // The grant type and scope come from ConstantUtils, so only the refresh token argument
            // varies between calls.
            String grantType = ConstantUtils.TOKEN_TYPE;
            String scoe = ConstantUtils.SCOPE;
            // Only the refresh token is sent; the access_token and extra arguments of this method
            // are not passed to the model.
            model.refreshToken(context, grantType, refresh_token, scoe, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }

                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            LoginDetailBean bean = JSON.parseObject(result, LoginDetailBean.class);
                            // Only status 0 reaches the view, with the raw JSON and code 9; any
                            // other status closes the dialog with no message.
                            if (bean.getStatus() == 0) {
                                reference.get().setData(result, 9);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * 改变手机号
     */
    @Override
    public void changePhone(final Context context, String phoneNum, String verificationCode) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.changePhone(context, phoneNum, verificationCode, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A zero status passes the raw JSON with code 10; this is the step
                            // checkCode reaches from the change-phone screen.
                            if (jsonObject.getInt("status") == 0) {
                                reference.get().setData(result, 10);
                            } else {
                                String message = jsonObject.getString("message");
                                // A rejected change is not shown through showErrorMess; the server
                                // message goes to the view as data with code 11, leaving the
                                // display to the view.
                                reference.get().setData(message,11);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    @Override
    public void get_userSign(Context context, String userId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // The user id is sent as given; the reply is not parsed and does not reach the view.
            model.get_userSign(context, userId, new GetDataCallBack() {
                @Override
                public void onError(String errorMsg) {

                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMsg);
                    }
                }

                @Override
                public void onComplete2(String result) {

                    // On success the only visible effect is that the progress dialog is hidden.
                    if (reference.get() != null) {
                        reference.get().hideDialog();

                    }
                }
            });
        }

    }


}
