/*
 * Lets the user share the app's share page to one of five social platforms. Each share button maps
 * its view id to a SHARE_MEDIA value. The fixed title and description, the host-based share link
 * and an empty image argument are then passed to ShareUtils.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.view.View;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 个人----》推荐有礼：把应用的分享页（与个人页分享同一链接）分享到微信、朋友圈、QQ、QQ空间、微博。
 */
@ContentView(R.layout.mine_recommend)
public class Mine_Recommend extends BaseActivity {

    private static final String TITLE = "好医无忧";
    private static final String CONTENT = "网上就诊咨询、预约挂号，复诊预约，院中医患多对一沟通与服务，医生预约上门等全方位服务";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("推荐有礼");
    }

    @Override
    protected void prepareData() {

    }

    @Event({R.id.tv_wechat, R.id.tv_circle, R.id.tv_qq, R.id.tv_qzone, R.id.tv_sina})
    private void onclick(View v) {
        SHARE_MEDIA platform;
        switch (v.getId()) {
            case R.id.tv_wechat:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.tv_circle:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.tv_qq:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.tv_qzone:
                platform = SHARE_MEDIA.QZONE;
                break;
            default:
                platform = SHARE_MEDIA.SINA;
                break;
        }
        String url = getResources().getString(R.string.host) + "/api/app/share/shareapp";
        new ShareUtils().share(this, url, TITLE, CONTENT, "", platform);
    }
}
