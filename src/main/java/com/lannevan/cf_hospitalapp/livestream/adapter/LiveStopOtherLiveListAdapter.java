/*
 * Shows a list of recommended streams as images only: each row of item_other_live_stream loads the
 * item's imgUrl with Glide into live_stream_image, and no text or click handling is bound here.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;

import java.util.List;

public class LiveStopOtherLiveListAdapter extends BaseQuickAdapter<RecommendLivingBean, BaseViewHolder> {

    public LiveStopOtherLiveListAdapter(List<RecommendLivingBean> data) {
        super(R.layout.item_other_live_stream, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendLivingBean item) {
        Glide.with(mContext).load(item.imgUrl).into((ImageView) helper.getView(R.id.live_stream_image));
    }
}
