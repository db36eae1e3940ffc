/*
 * Builds an invitation link from the saved user id and passes it to ShareUtils.shareWeb, together
 * with a fixed title, description and logo, for the platform the user taps. onCreate sets up the
 * immersive status bar with dark icons and the title bar, then wires three buttons: two call share
 * with WeChat chat or Moments, and the third opens InvitationResultActivity. Only these click
 * handlers call share.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.my.InvitationResult.InvitationResultActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 邀请好友 (the mask order's "去邀请"): shares the invitation page to WeChat or Moments, as
 * MyCodeActivity does, and opens the invitation results.
 */
public class RecommandActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_recommand);
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("邀请好友");
        tbv.setOnLeftClickListener(v -> finish());
        findViewById(R.id.tv_wechat).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        findViewById(R.id.tv_circle).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        findViewById(R.id.tv_result).setOnClickListener(v -> startActivity(new Intent(this, InvitationResultActivity.class)));
    }

    private void share(SHARE_MEDIA media) {
        // The user id is read on each tap rather than once in onCreate, so an id saved after the
        // screen opened is still used. When none is saved, the "" fallback leaves pcid blank,
        // giving ...?pcid=&type=1&isShare=2&equipment=1.
        String url = ConstantUtils.SERVICE_INVITE_SHARE + "?pcid=" + SaveUtils.get(this, "USER_ID", "") + "&type=1&isShare=2&equipment=1";
        // The leading false and the empty string before the logo are passed to ShareUtils as they
        // stand. media alone picks the target: WEIXIN shares to a chat and WEIXIN_CIRCLE to
        // Moments.
        ShareUtils.shareWeb(false, this, url, "医事顺百事顺，医百顺邀您下载APP轻松得积分！",
                "一款倾心为血管瘤及脉管畸形患者服务的APP，更是一款多病种健康分享的APP，身边有就诊需求的朋友请帮忙转发一下，患者早看见，就诊少曲折，医事顺，百事顺！", "", R.mipmap.share_logo, media);
    }
}
