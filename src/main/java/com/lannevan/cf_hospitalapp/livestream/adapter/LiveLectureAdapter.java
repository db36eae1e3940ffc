/*
 * Binds ExpertBaseEntry lecture items into rows showing the title, update date, collect count,
 * browse count and a Glide-loaded cover image.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;

import java.util.List;

public class LiveLectureAdapter extends BaseQuickAdapter<ExpertBaseEntry, BaseViewHolder> {

    public LiveLectureAdapter(List<ExpertBaseEntry> data) {
        super(R.layout.item_live_lecture_fragment_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertBaseEntry item) {
        // Only the first 10 characters of updatetime are shown, so a value like yyyy-MM-dd
        // HH:mm:ss shows just its date, and a shorter value throws. The counts go through
        // String.valueOf because setText with an int would be read as a string resource id.
        helper.setText(R.id.title_text,item.getTitle())
                .setText(R.id.date_text,item.getUpdatetime().substring(0,10))
                .setText(R.id.thumb_count,String.valueOf(item.getCollectcount()))
                .setText(R.id.watch_count,String.valueOf(item.getBrowsecount()));
        Glide.with(mContext).load(item.getImgurl()).into((ImageView) helper.getView(R.id.lecture_image));
    }
}
