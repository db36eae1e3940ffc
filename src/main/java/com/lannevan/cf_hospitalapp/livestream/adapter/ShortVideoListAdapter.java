/*
 * Binds full-screen short video pages that share one TXVodPlayer. Each page that has liveDetail
 * registers its tap targets, decides whether the ask-doctor button shows, and fills in counts,
 * author, avatar, like icon and HTML description. Playback moves to a page only when the item
 * being bound is the one at currentPosition. The caller must therefore call setCurrentPosition
 * before that page is bound, or the player stays on the previous view.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.text.Html;
import android.widget.ImageView;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.utils.NumberFormatUtils;

import java.util.List;

/**
 * 直播间短视频Adapter
 *
 */
public class ShortVideoListAdapter extends BaseQuickAdapter<RecommendLivingBean, BaseViewHolder> {

    /**
     * One player is shared by all rows. Only a bind of the page on screen (currentPosition) moves it
     * onto that row's video view, so binding a prefetched or off-screen row leaves it playing the
     * visible item.
     */
    private TXVodPlayer player;
    /**
     * The index in the data list of the page on screen; it starts at 0 and changes only through
     * setCurrentPosition.
     */
    private int currentPosition;

    /**
     * The player comes from the caller; this adapter only attaches it to a view and starts URLs on
     * it.
     */
    public ShortVideoListAdapter(List<RecommendLivingBean> data, TXVodPlayer player) {
        super(R.layout.item_short_video_list, data);
        this.player = player;
    }

    /**
     * Stores the index without rebinding anything; the player moves only at the next convert of
     * that item.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendLivingBean item) {
        // Pages whose liveDetail is null get no listeners or content at all and keep whatever the
        // recycled view last showed.
        if (item.liveDetail != null) {
            helper
                    .addOnClickListener(R.id.video_view)
                    .addOnClickListener(R.id.pause_video_btn)
                    .addOnClickListener(R.id.thumb_image)
                    .addOnClickListener(R.id.thumb_text)
                    .addOnClickListener(R.id.comment_image)
                    .addOnClickListener(R.id.comment_text)
                    .addOnClickListener(R.id.share_image)
                    .addOnClickListener(R.id.share_text)
                    .addOnClickListener(R.id.ask_doctor_btn)
                    .addOnClickListener(R.id.card_view);
            helper.addOnLongClickListener(R.id.video_view);

            //问医生按钮判断
            if (item.docInfo.doctorServiceDtos != null) {
                // Counts services with isUse 0. For example, flags 0, 1, 0 give 2, so the button
                // shows; all 1 gives 0, so it hides. With a null list, the button's visibility is
                // left unchanged.
                int serviceCount = 0;
                for (int i = 0; i < item.docInfo.doctorServiceDtos.size(); i++) {
                    if (item.docInfo.doctorServiceDtos.get(i).isUse == 0) {
                        serviceCount++;
                    }
                }
                if (serviceCount == 0) {
                    helper.setVisible(R.id.ask_doctor_btn, false);
                } else {
                    helper.setVisible(R.id.ask_doctor_btn, true);
                }
            }
            // Like and comment counts go through formatCountNumber, and the content is parsed as
            // HTML before display.
            helper.setText(R.id.thumb_text, NumberFormatUtils.formatCountNumber(item.liveDetail.getFabulouscount()))
                    .setText(R.id.comment_text, NumberFormatUtils.formatCountNumber(item.liveDetail.getCommentcount()))
                    .setText(R.id.author_name, "@" + item.liveDetail.getDoctorname())
                    .setText(R.id.video_text, Html.fromHtml(item.liveDetail.getContent()));
            if (StringUtil.isNotEmpty(item.liveDetail.getDoctorimg())) {
                Glide.with(mContext).load(item.liveDetail.getDoctorimg()).into((ImageView) helper.getView(R.id.head_photo));
            } else {
                Glide.with(mContext).load(R.mipmap.ic_default_headpic).into((ImageView) helper.getView(R.id.head_photo));
            }
            // "0" shows the un-liked hand and "1" the liked one; any other value leaves the
            // previous icon.
            if ("0".equals(item.liveDetail.getIsfabulous())) {
                Glide.with(mContext).load(R.mipmap.icon_dz_shou).into((ImageView) helper.getView(R.id.thumb_image));
            } else if ("1".equals(item.liveDetail.getIsfabulous())) {
                Glide.with(mContext).load(R.mipmap.icon_dz_shou_1).into((ImageView) helper.getView(R.id.thumb_image));
            }

            TXCloudVideoView cloudView = helper.getView(R.id.video_view);
            cloudView.setRenderMode(0);
            //使用adapter复用视频控件，绑定到不同的控件即可
            if (getItem(currentPosition) == item) {
                player.setPlayerView(cloudView);
                player.startPlay(item.videoUrl);
            }
        }
    }
}
