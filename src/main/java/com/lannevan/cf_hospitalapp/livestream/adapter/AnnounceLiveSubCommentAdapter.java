/*
 * Binds reply entries into item_announce_live_sub_comment rows, showing the replier's name
 * followed by a full-width colon and then the reply text. It serves as the nested reply list of
 * comment rows in the announcement list.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;

import java.util.List;

public class AnnounceLiveSubCommentAdapter extends BaseQuickAdapter<CommComListEntry.DataBean.ReplyBean,BaseViewHolder> {

    public AnnounceLiveSubCommentAdapter(List<CommComListEntry.DataBean.ReplyBean> data) {
        super(R.layout.item_announce_live_sub_comment,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommComListEntry.DataBean.ReplyBean item) {
        try {
            // Any exception while binding is discarded, leaving that row's views as they were
            // instead of stopping the list.
            helper.setText(R.id.user_name,item.getReplyname() + "：")
                    .setText(R.id.comment_content,item.getReplycontent());
        }catch (Exception e){}
    }
}
