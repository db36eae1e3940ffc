/*
 * Static constants for request headers, auth types, login parameters, H5 page addresses, feature
 * switches and paging; TXIM_COUNT is the only field that is not final and works as a shared
 * mutable counter. The H5 base is computed once, when the class is initialised, from
 * BackendAddress.baseUrl. The backend property must therefore be set before that happens, or every
 * H5 address keeps the default backend.
 */
package com.lannevan.cf_hospitalapp.tbxl.utils;

/**
 * 常量：请求头、认证方式、H5 页面地址、开关
 */
public class ConstantUtils {

    /*******************************请求头*******************************/
    // 未登录时的 Authorization（客户端凭证 app:app 的 Basic 认证）
    public static final String AUTH = "Basic YXBwOmFwcA==";
    // X-ch-header：患者端
    public static final String CH_HEADER = "patient";
    // X-client-type-header
    public static final String CLIENT_TYPE = "android";
    /**
     * Content-Type header value for JSON request bodies, declaring UTF-8.
     */
    public static final String CONTENT_TYPE = "application/json;charset=UTF-8";
    // X-passwd-enc-header：密码已 AES 加密（utils.AESUtilus）
    public static final String PASSWD_ENC = "true";
    // X-is-token-header：登录接口返回 token
    public static final String IS_TOKEN = "true";

    /*******************************认证方式（X-auth-type-header）*******************************/
    // Mapplication.LOGIN_TYPE "1"~"4" 经 RetrofitUtils.loginType 换成下面的值
    public static final String USERNAME_PASSWD_AUTH_TYPE = "USERNAME_PASSWD";
    public static final String SMS_AUTH_TYPE = "SMS";
    public static final String WECHAT_AUTH_TYPE = "WECHAT";
    // 一键登录（/ups/account/finger）
    public static final String FINGER_AUTH_TYPE = "FINGER";

    /******************************* 登录接口 /auth/login 的参数 *******************************/
    public static final String SCOPE = "server";
    // 登录
    public static final String GRANT_TYPE = "password";
    // 刷新令牌
    public static final String TOKEN_TYPE = "refresh_token";

    /*******************************H5 页面*******************************/
    private static final String H5 = BackendAddress.baseUrl("https://app.clinic.example") + "/h5/#/appH5/";
    // 用户协议
    public static final String PRIVACY_POLICY = H5 + "userAgreement";
    // 隐私政策
    public static final String YS_HUAWEI = H5 + "privacyPolicy";
    // 遇到问题
    public static final String QUESTION = H5 + "question";
    // 关于我们
    public static final String ABOUT_AS = H5 + "aboutUs";
    // 科室介绍（?departmentId=&hospitalId=&token=）
    public static final String DEPARTMEN_INTRODUCE = H5 + "departmentIntroduce";
    // 口罩商品详情（?id=）
    public static final String GOODDS_DETAIL = H5 + "goodsDetail";
    // 话题详情（?id=）
    public static final String TBXL_DETAIL = H5 + "topicDetail";
    // 病历夹（?token=&userId=）
    public static final String PATIENT_RECORD = H5 + "patientRecord";
    // 邀请分享（?pcid=）
    public static final String SERVICE_INVITE_SHARE = H5 + "serviceInvite";

    /*******************************开关*******************************/
    // 调试：打开后显示调试用的提示
    public static final boolean isDubug = false;
    // 三级等保：短信验证码先经 checkCode 校验再登录
    public static final boolean isSanjidengbao = false;
    // 设置页版本号后缀
    public static final String VERSION = "";
    // 腾讯 IM 登录失败后还能重试的次数（FragmentOne 递减）
    public static int TXIM_COUNT = 3;

    /*******************************分页*******************************/
    // 每页条数
    public static final String page = "10";
    /**
     * page and size are both kept as strings holding 10 rather than ints, so a caller that needs a
     * number must parse them.
     */
    public static final String size = "10";
}
