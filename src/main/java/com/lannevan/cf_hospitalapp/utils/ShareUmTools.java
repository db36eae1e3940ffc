/*
 * Shares WeChat mini-program cards through the Umeng share API. Both methods build a UMMin with a
 * thumbnail, title, page path and mini-program id, and switch to preview mode when
 * ConstantUtils.isDubug is set. They then send the card to SHARE_MEDIA.WEIXIN with one static
 * listener that toasts the outcome. shareShortVideo derives the page path from a JSON payload,
 * while shareMomentWeChat uses the path it is given.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareUmTools {
    /**
     * Shared by every share call; the toasts use the application instance, and onError shows a
     * toast only when a throwable is supplied.
     */
    private static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(Mapplication.getInstance(),"分享成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            if (t!=null){
                Toast.makeText(Mapplication.getInstance(),"分享失败",Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
        }
    };

    /**
     * data must be a JSON object with an object under "data", and that object becomes the sole
     * element of the list sent in the path. Malformed JSON, a missing key or any other exception
     * is logged, and nothing is shared.
     */
    public static void shareShortVideo(Activity activity, String data, String id, String doctorId, String img, String title) {
        try {

            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = new JSONArray();
            JSONObject data1 = jsonObject.getJSONObject("data");
            jsonArray.put(data1);
            UMMin umMin = new UMMin("https://app.hospital.example/#/appH5/errorpages");
            umMin.setThumb(new UMImage(activity, img));  //小程序消息封面图片
            umMin.setTitle(title);  //小程序消息title
            // Builds ...?id=<id>&list=<encoded one-element
            // array>&page=1&more=false&currentIndex=0&doctorId=<doctorId>. id and doctorId are
            // appended unencoded.
            String ls_path = "/pagesSmallVideo/pages/play/index" + "?id=" + id + "&list=";
            String encodeToken = EncodeToken.encodeToken(jsonArray);
            ls_path = ls_path + encodeToken;
            ls_path = ls_path + "&page=1&more=false&currentIndex=0";
            ls_path = ls_path + "&doctorId=" + doctorId;
            umMin.setPath(ls_path); //小程序页面路径
            umMin.setUserName("YOUR_MINI_PROGRAM_ID"); //小程序原始id,在微信平台查询
            // Config.setMiniPreView sets static state in Umeng's Config rather than on this one
            // share.
            if (ConstantUtils.isDubug){
                Config.setMiniPreView();
            }
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .withMedia(umMin)
                    .setCallback(umShareListener)//回调监听器
                    .share();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }
    /**
     * Unlike shareShortVideo there is no try/catch, so exceptions from building or sending the
     * share reach the caller; path is used unchanged.
     */
    public static void shareMomentWeChat(Activity activity,String img,String title,String path){
        UMMin umMin = new UMMin("https://app.hospital.example/h5/#/appH5/errorpages");
        // A null or empty img falls back to the bundled share_logo resource.
        if (TextUtils.isEmpty(img)){
            umMin.setThumb(new UMImage(activity, R.mipmap.share_logo));  //小程序消息封面图片
        }else {
            umMin.setThumb(new UMImage(activity, img));  //小程序消息封面图片
        }
        umMin.setTitle(title);  //小程序消息title
        umMin.setPath(path); //小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID"); //小程序原始id
        if (ConstantUtils.isDubug){
            Config.setMiniPreView();
        }
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(umMin)
                .setCallback(umShareListener)//回调监听器
                .share();
    }
}
