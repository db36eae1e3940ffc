/*
 * Binds a list of image URL strings into item_announce_live_image rows, loading each URL with
 * Glide into the live_comment_image view.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;

import java.util.List;

public class AnnounceLiveImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public AnnounceLiveImageAdapter(List<String> data) {
        super(R.layout.item_announce_live_image,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            // Any exception from the view lookup or the Glide load is dropped, so that cell keeps
            // whatever image it had and the rest of the list still binds.
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.live_comment_image));
        }catch (Exception e){}
    }
}
