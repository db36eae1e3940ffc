/*
 * Declares, as three nested interfaces, the parts of a model-view-presenter split for login and
 * account actions. A view calls presenter methods, none of which returns a value. Model methods
 * take a similar request plus a GetDataCallBack, through which results arrive later. The view
 * offers showDialog and hideDialog, setData taking a result object and an int code, and
 * showErrorMess taking a string. The presenter and model lists do not match one to one:
 * loginForCode and thridLogin exist only on the presenter.
 */
package com.lannevan.cf_hospitalapp.login.loginMvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class LoginContract {

    public interface ILoginPresenter {

        /**
         * Takes fewer values than ILoginModel.accountLogin, which also needs a login type, a
         * device and an open id, so an implementation must supply those itself.
         */
        void accountLogin(Context context, String accountNo, String user_account, String user_pwd);

        void loginForCode(Context context, String type, String phone, String smsCode);

        void checkPhoneAndCode(Context context, String type, String phone, String smsCode);

        void updatePass(Context context, String phone, String smsCode, String password);

        void changePhone(Context context, String phone, String smsCode);

        /**
         * The last value is named currentTime here but authCode in the model, where LoginModel
         * URL-encodes it before sending.
         */
        void sendCode(Context context, String token, String code, String sendTo,
                      String smsType, String currentTime);

        void getUserInfo(Context context);

        void getImg(Context context, String type, String codeKey);

        void getImgNew(Context context);

        void get_userSign(Context context, String userId);

        void bindPhone(Context context, String accountNo, String sendTo, String smsCode);

        void sendCodeNew(Context context, String phone);

        void changePwd(Context context, String accountNo, String sendTo, String pwd, String pwdSure);

        /**
         * Names and order differ from ILoginModel.checkCode, which takes type, sendTo, codeKey,
         * token and smsType, so forwarding by position changes what each value is called.
         */
        void checkCode(Context context, String sendTo, String codeKeyUrl, String code, String codeKey, String smsType);

        void thridLogin(Context context, String openId, String type);

        void refreshToken(Context context, String refresh_token, String tokenTime, String imei);


    }

    public interface ILoginView {


        void showDialog();

        void hideDialog();

        /**
         * The result is typed Object, so the view must cast it; the int code is the only other
         * information passed with it.
         */
        void setData(Object detailBean, int code);

        void showErrorMess(String error);
    }

    public interface ILoginModel {


        void accountLogin(Context context, String loginType, String accountNo, String device, String user_account, String user_pwd, String openid, GetDataCallBack callBack);

        void checkPhoneAndCode(Context context, String type, String phone, String smsCode, GetDataCallBack callBack);


        void updatePass(Context context, String phone, String smsCode, String password, GetDataCallBack callBack);

        void changePhone(Context context, String phone, String smsCode, GetDataCallBack callBack);

        void sendCode(Context context, String token, String code, String sendTo,
                      String smsType, String authCode, GetDataCallBack getDataCallBack);

        void getUserInfo(Context context, GetDataCallBack getDataCallBack);

        void getImg(Context context, String type, String codeKey, GetDataCallBack getDataCallBack);

        void getImgNew(Context context, GetDataCallBack getDataCallBack);

        void get_userSign(Context context, String userId, GetDataCallBack getDataCallBack);

        void bindPhone(Context context, String accountNo, String sendTo, String smsCode, GetDataCallBack getDataCallBack);

        void sendCodeNew(Context context, String phone, GetDataCallBack getDataCallBack);

        void changePwd(Context context, String accountNo, String sendTo, String pwd, String pwdSure, GetDataCallBack getDataCallBack);

        void checkCode(Context context, String type, String sendTo, String codeKey, String token, String smsType, GetDataCallBack getDataCallBack);

        void refreshToken(Context context, String refresh_token, String tokenTime, String imei, GetDataCallBack getDataCallBack);

    }
}
