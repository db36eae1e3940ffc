/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. AuthRoutes: image and slider captchas, SMS codes, SMS / password / WeChat login,
 * token refresh, sign-out, the user's profile and the account settings (password, phone, WeChat).
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

class AuthRoutes extends Routes {
    AuthRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // Image captcha, keyed by the randomStr the app makes (LoginForCode's timestamp).
        on("/captcha", r -> imageCaptcha(r.s("randomStr", "codeKey")));
        on("/user/api/sms/createImageCode", r -> {
            String key = Store.randomHex(8);
            String img = imageCaptcha(key);
            return obj("token", key, "codeKey", key, "img", img);
        });
        // Slider captcha: the block sits at a random x; check accepts it within 5 pixels.
        on("/captcha/v1", r -> {
            String token = Store.randomHex(12);
            int x = 40 + Store.RANDOM.nextInt(180);
            store.puzzles.put(token, x);
            server.secret("puzzle " + token + " x=" + x);
            JSONObject d = obj("token", token, "secretKey", "", "originalImageBase64", pngBase64(blank(310, 155, 0xFFDDE7F0)),
                    "jigsawImageBase64", pngBase64(blank(47, 155, 0xFF3B7BD4)));
            d.put("repCode", "0000");
            d.put("repData", Store.copy(d));
            return d;
        });
        on("/captcha/check", r -> {
            String token = r.need("token", "token");
            Integer x = store.puzzles.remove(token);
            if (x == null) throw ApiError.of("验证码已失效，请重新获取");
            double got;
            try {
                got = JSON.parseObject(r.need("pointJson", "坐标")).getDoubleValue("x");
            } catch (Exception e) {
                throw ApiError.of("坐标格式错误");
            }
            if (Math.abs(got - x) > 5) throw ApiError.of("验证失败");
            String verification = token + "---" + r.s("pointJson");
            store.puzzlePassed.put(token, true);
            return obj("token", token, "result", true, "captchaVerification", verification, "repCode", "0000");
        });

        on("/auth/user/sendSmsCode", this::sendSms);
        on("/user/api/sms/sendVerifyCode", r -> {
            String phone = r.need("phone", "手机号");
            checkImage(r.s("codeKey"), r.s("code"));
            return makeSms(phone, r.s("type"));
        });
        on("/api/mobileCode/getMobileCode", r -> makeSms(phoneOf(r), r.s("type")));
        on("/login/getValidateCode", r -> makeSms(phoneOf(r), r.s("type")));
        on("/auth/user/checkSmsCode", r -> {
            checkSms(r.need("phoneNum", "手机号"), r.need("smsCode", "验证码"), false);
            return ack();
        });
        on("/auth/user/checkSmsCodeLimit", r -> {
            checkSms(r.need("phoneNum", "手机号"), r.need("smsCode", "验证码"), false);
            return ack();
        });

        on("/auth/login", this::login);
        on("/user/api/sysAccount/login", r -> {
            // One-click login: the carrier token stands for the phone number.
            String phone = phoneOf(r);
            if (empty(phone)) throw ApiError.of("一键登录失败");
            return store.issueTokens(store.createAccount(phone));
        });
        on("/ups/account/finger", r -> {
            Account a = r.userOrNull();
            if (a == null) throw ApiError.of("一键登录失败");
            return a.phone;
        });
        on("/user/api/patient/accountlogin", r -> passwordLogin(r.need("phone", "手机号"), r.need("password", "密码")));
        on("/api/app/patient/login", r -> passwordLogin(r.need("name", "手机号"), r.need("pwd", "密码")));
        on("/api/app/thirdService/checkThirdLogin", r -> {
            r.user();
            return ack();
        });
        on("/auth/user/signout", r -> {
            store.revokeToken(r.bearer());
            return ack();
        });

        on("/api/app/bizPatientInfo/getBizPatientInfo", r -> r.user().toJson());
        on("/ups/account/updateUserInfo", r -> {
            Account a = r.user();
            // AuthenticationActivity's real-name check sends realName + idCard here
            if (!empty(r.s("idCard"))) new PatientRoutes(server).authSelf(r);
            if (!empty(r.s("nickName"))) a.nickName = r.s("nickName");
            if (!empty(r.s("userImg", "headImg", "img"))) a.userImg = r.s("userImg", "headImg", "img");
            if (!empty(r.s("sex"))) a.sex = r.s("sex");
            if (!empty(r.s("birthday"))) a.birthday = r.s("birthday");
            if (!empty(r.s("address"))) a.address = r.s("address");
            if (!empty(r.s("provinceName"))) a.provinceName = r.s("provinceName");
            if (!empty(r.s("cityName"))) a.cityName = r.s("cityName");
            if (!empty(r.s("areaName"))) a.areaName = r.s("areaName");
            return a.toJson();
        });
        on("/ups/account/checkAccount", r -> store.accountByPhone(phoneOf(r)) != null);
        on("/ups/account/findPasswd", r -> {
            String phone = r.need("phone", "手机号");
            checkSms(phone, r.need("smsCode", "验证码"), true);
            Account a = store.accountByPhone(phone);
            if (a == null) throw ApiError.of("该手机号未注册");
            a.password = plainPassword(r.need("password", "密码"));
            return ack();
        });
        on("/ups/account/updatePasswd", r -> {
            Account a = r.user();
            checkSms(a.phone, r.need("smsCode", "验证码"), true);
            a.password = plainPassword(r.need("password", "密码"));
            return ack();
        });
        on("/ups/account/changeAccountMobile", r -> {
            Account a = r.user();
            String phone = r.need("phone", "手机号");
            checkSms(phone, r.need("code", "验证码"), true);
            if (store.accountByPhone(phone) != null) throw ApiError.of("该手机号已被其他账号使用");
            store.accountsByPhone.remove(a.phone);
            a.phone = phone;
            store.accountsByPhone.put(phone, a);
            return ack();
        });
        on("/ups/account/ifwechatNeedBindPhone", r -> accountByUnion(r.need("unionId", "unionId")) == null);
        on("/ups/account/wechatBindPhone", r -> {
            String phone = r.need("phone", "手机号");
            checkSms(phone, r.need("smsCode", "验证码"), true);
            // Binds the WeChat id to the phone's account; the app then logs in with WeChat.
            Account a = store.createAccount(phone);
            a.unionId = r.s("openId", "unionId");
            a.openId = a.unionId;
            return ack();
        });
        on("/ups/account/ifWechatCanBindThisPhone", r -> {
            Account a = store.accountByPhone(r.need("phone", "手机号"));
            return a == null || empty(a.unionId);
        });
        on("/ups/account/bindWechat", r -> {
            Account a = r.user();
            String id = r.need("openId", "openId");
            Account other = accountByUnion(id);
            if (other != null && other != a) throw ApiError.of("该微信已绑定其他账号");
            a.unionId = id;
            a.openId = id;
            return ack();
        });
        on("/user/api/patient/bundling", r -> {
            Account a = r.user();
            a.openId = r.need("openid", "openid");
            a.unionId = a.openId;
            return ack();
        });
        on("/api/app/patient/bundinfo", r -> {
            Account a = r.user();
            // BindEntry / BeanThree read wxstatus, qqstatus, wbstatus (1 bound); QQ and Weibo can't be bound here.
            int wx = empty(a.unionId) ? 0 : 1;
            return obj("isBindWx", wx, "wxstatus", wx, "qqstatus", 0, "wbstatus", 0, "openid", a.openId, "phone", a.phone);
        });
        on("/ups/account/unBindWechat", r -> {
            Account a = r.user();
            a.unionId = "";
            a.openId = "";
            return ack();
        });
        on("/ups/account/checkIfCertificationByPhoneOrUnionId", r -> {
            Account a = !empty(r.s("phone")) ? store.accountByPhone(r.s("phone")) : accountByUnion(r.s("unionId"));
            return a != null && a.isAuthUserId == 1;
        });
        on("/ups/account/validateIdCard", r -> {
            String name = r.need("realName", "姓名");
            String id = r.need("idCard", "证件号");
            if (!PatientRoutes.validIdCard(id)) throw ApiError.of("身份证号格式不正确");
            return obj("realName", name, "idCard", id, "result", true);
        });
        on("/api/app/tx/getUserSig", r -> {
            Account a = r.user();
            String id = r.s("txUserId");
            return obj("userSig", Store.randomHex(24), "txUserId", empty(id) ? "tx" + a.userId : id, "sdkAppId", 1400000000);
        });
    }

    // ---- captchas ----

    /** Makes a 4-digit image captcha under the key and returns the PNG as Base64. */
    private String imageCaptcha(String key) {
        if (empty(key)) throw ApiError.of("randomStr不能为空");
        String text = Store.randomDigits(4);
        store.captchas.put(key, text);
        server.secret("captcha " + key + " = " + text);
        return pngBase64(digits(text));
    }

    private void checkImage(String key, String text) {
        String want = key == null ? null : store.captchas.remove(key);
        if (want == null) throw ApiError.of("图形验证码已失效，请刷新");
        if (!want.equalsIgnoreCase(text == null ? "" : text.trim())) throw ApiError.of("图形验证码错误");
    }

    /**
     * The app sends the captcha two ways. LoginForCode's image popup sends the typed text as
     * captchaType and the image key as captchaVerification; the slider sends captchaType
     * "blockPuzzle" and the check's captchaVerification. Other callers send captcha + randomStr.
     */
    private Object sendSms(Req r) {
        String phone = r.need("phoneNum", "手机号");
        String type = r.s("captchaType");
        String verification = r.s("captchaVerification");
        if ("blockPuzzle".equals(type)) {
            String token = verification == null ? "" : verification.split("---")[0];
            if (store.puzzlePassed.remove(token) == null) throw ApiError.of("请先完成滑块验证");
        } else if (!empty(type) && !empty(verification)) {
            checkImage(verification, type);
        } else if (!empty(r.s("captcha"))) {
            checkImage(r.s("randomStr"), r.s("captcha"));
        } else {
            throw ApiError.of("请先完成图形验证");
        }
        return makeSms(phone, r.s("type"));
    }

    private Object makeSms(String phone, String type) {
        if (empty(phone) || !phone.matches("1\\d{10}")) throw ApiError.of("手机号格式错误");
        String code = Store.randomDigits(6);
        store.smsCodes.put(phone, code);
        server.secret("sms " + phone + " = " + code);
        // LoginPresenter reads this answer as LoginDetailBean, whose data is an object.
        return obj("phone", phone, "expire", 300);
    }

    /** Checks the phone's last SMS code; a used code is spent when consume is set. */
    private void checkSms(String phone, String code, boolean consume) {
        String want = store.smsCodes.get(phone);
        if (want == null) throw ApiError.of("请先获取验证码");
        if (!want.equals(code == null ? "" : code.trim())) throw ApiError.of("验证码错误");
        if (consume) store.smsCodes.remove(phone);
    }

    // ---- login ----

    /**
     * /auth/login: grant_type refresh_token swaps a refresh token; otherwise username is the phone
     * and password is either the SMS code (auth type SMS) or the AES-encrypted password. A WeChat
     * login (auth type WECHAT) finds the account bound to unionId.
     */
    private Object login(Req r) {
        String refresh = r.s("refresh_token");
        if ("refresh_token".equals(r.s("grant_type")) || !empty(refresh)) {
            Long uid = refresh == null ? null : store.refreshTokens.remove(refresh);
            if (uid == null) throw new ApiError(401003, "刷新令牌无效，请重新登录");
            return store.issueTokens(store.account(uid));
        }
        String authType = String.valueOf(r.header("X-auth-type-header")).toUpperCase();
        String username = r.s("username");
        String password = r.s("password");
        String unionId = r.s("unionId");
        if (authType.contains("WECHAT") || authType.contains("WX") || (empty(password) && !empty(unionId))) {
            Account a = accountByUnion(empty(unionId) ? username : unionId);
            if (a == null) throw ApiError.of("该微信未绑定手机号");
            return store.issueTokens(a);
        }
        if (empty(username)) throw ApiError.of("手机号不能为空");
        if (empty(password)) throw ApiError.of("密码不能为空");
        String sms = store.smsCodes.get(username);
        boolean smsType = authType.contains("SMS") || authType.contains("CODE") || authType.contains("MOBILE");
        if (smsType || (sms != null && sms.equals(password) && !authType.contains("PASS"))) {
            checkSms(username, password, true);
            Account a = store.createAccount(username);
            if (!empty(unionId) && empty(a.unionId)) {
                a.unionId = unionId;
                a.openId = unionId;
            }
            return store.issueTokens(a);
        }
        return passwordLogin(username, password);
    }

    private Object passwordLogin(String phone, String password) {
        Account a = store.accountByPhone(phone);
        if (a == null || a.password == null) throw ApiError.of("账号或密码错误");
        if (!a.password.equals(plainPassword(password))) throw ApiError.of("账号或密码错误");
        return store.issueTokens(a);
    }

    /** The plain password: the app sends AESUtilus cipher text; plain text is taken as it is. */
    static String plainPassword(String sent) {
        String p = Aes.decryptText(sent);
        return p == null ? sent : p;
    }

    private Account accountByUnion(String unionId) {
        if (empty(unionId)) return null;
        for (Account a : store.accountsById.values()) if (unionId.equals(a.unionId)) return a;
        return null;
    }

    private static String phoneOf(Req r) {
        return r.s("phone", "phoneNum", "mobile", "accessToken", "token");
    }

    // ---- images ----

    private static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};

    private static BufferedImage digits(String text) {
        int scale = 6;
        BufferedImage img = blank(text.length() * 4 * scale + scale * 2, 7 * scale, 0xFFF2F2F2);
        for (int c = 0; c < text.length(); c++) {
            String glyph = FONT[text.charAt(c) - '0'];
            int ox = scale + c * 4 * scale;
            int oy = scale;
            for (int i = 0; i < 15; i++) {
                if (glyph.charAt(i) != '1') continue;
                int gx = i % 3, gy = i / 3;
                for (int dx = 0; dx < scale; dx++)
                    for (int dy = 0; dy < scale; dy++) img.setRGB(ox + gx * scale + dx, oy + gy * scale + dy, 0xFF2C5AA0);
            }
        }
        for (int n = 0; n < 60; n++) {
            img.setRGB(Store.RANDOM.nextInt(img.getWidth()), Store.RANDOM.nextInt(img.getHeight()), 0xFF999999);
        }
        return img;
    }

    private static BufferedImage blank(int w, int h, int argb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, argb);
        return img;
    }

    static String pngBase64(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
