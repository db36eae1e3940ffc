/*
 * Exposes methods to a WebView's JavaScript: a login trigger, a login-info query, a payment
 * hand-off and a PDF link hand-off. The login, payment and PDF methods read stored login state or
 * parse a JSON string from the page, then call back into the hosting activity, which they pick by
 * instanceof checks on the context given at construction. The context has to be an Activity, since
 * the constructor and toLogin cast it. When the host is none of the listed activity types, those
 * callbacks do nothing.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.home.activity.ArtDetailAct;
import com.lannevan.cf_hospitalapp.home.activity.HsActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyNuclearTestActivity;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJavascriptInterface {

    /**
     * Used both as a plain Context for SaveUtils and, after a cast or instanceof check, as the
     * host activity.
     */
    private Context context;

    /**
     * Initialises the shared one-click login helper with this activity before storing it; a
     * non-Activity context throws ClassCastException at this cast.
     */
    public MyJavascriptInterface(Context context) {
        OneClickLoginUtils.getInstance().init((Activity) context);
        this.context = context;
    }

    /**
     * Branches on the saved login flag: when logged out it shows a progress dialog, configures the
     * token port, then requests a login token with a 5000 timeout argument, in that order; when
     * logged in it reloads the host page instead.
     */
    @JavascriptInterface
    public void toLogin() {
        if (!SaveUtils.isLogin(context)) {
            OneClickLoginUtils.getInstance().showProgressDialog((Activity) context);
            OneClickLoginUtils.getInstance().configLoginTokenPort((Activity) context);
            OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(context, 5000);
        } else {
            // Only these three activity types reload; any other host makes the logged-in branch a
            // no-op.
            if (context instanceof ArtDetailAct) {
                ((ArtDetailAct) context).reLoad();
            } else if (context instanceof HsActivity) {
                ((HsActivity) context).reLoad();
            } else if (context instanceof MyNuclearTestActivity) {
                ((MyNuclearTestActivity) context).reLoad();
            }
        }
    }

    /**
     * Returns JSON text such as {"token":"abc","ch":"1"}; with no saved token the token is the
     * empty string, and ch is always the string "1".
     */
    @JavascriptInterface
    public String getUserLoginInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The cast throws ClassCastException if the value stored under paient_token is not a
            // String; the key is used as spelled.
            jsonObject.put("token", (String)SaveUtils.get(context,"paient_token",""));
            jsonObject.put("ch", "1");

        } catch (JSONException e) {
            // On failure the partly filled object is still returned, so the page may get {} or
            // only the token.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * 支付
     * @param msg
     */
    @JavascriptInterface
    public void appPay(String msg) {
        Log.i("tag",msg);
        // A null or empty message returns here, before any parsing, so no payment is started.
        if (TextUtils.isEmpty(msg))return;
        // If parsing fails partway, the values already read keep them and the rest stay null or 0.
        String out_trade_no = null;
        int price = 0;
        String body = null;
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // Keys map as they stand: out_trade_no comes from "code", price from the integer "id"
            // and body from "price"; {"code":"A1","id":30,"price":"x"} becomes toPay("30", "x",
            // "A1").
            out_trade_no = jsonObject.getString("code");
            // A non-numeric "id" throws here, leaving price at 0 and body null, so toPay receives
            // "0" and null.
            price =jsonObject.getInt("id");
            body = jsonObject.getString("price");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only an HsActivity host gets the call; the int price is turned into its decimal string
        // first.
        if (context instanceof HsActivity) {
            ((HsActivity) context).toPay(price+"", body, out_trade_no);
        }
    }

    /**
     * 下载pdf
     */

    @JavascriptInterface()
    public void downLoadPdf_hs(String msg) {
        // Logs the raw message before parsing, so malformed input still shows up in the log.
        Logger.e("msg------",msg);
        String url = null;
        try {
            JSONObject object = new JSONObject(msg);
            // A missing "url" key or bad JSON leaves url null.
            url = object.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a MyNuclearTestActivity host receives the link, and it gets null when parsing
        // failed.
        if (context instanceof MyNuclearTestActivity) {
            ((MyNuclearTestActivity) context).setUrl(url);
        }
    }

    /**
     * 商品兑换
     */
    @JavascriptInterface
    public void commodityExchange() {
    }


}
