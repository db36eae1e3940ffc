/*
 * Binds reply entries into item_live_playback_comment_sub rows with the replier's name and the
 * reply text. The playback comment adapter supplies either the first three replies of a comment or
 * all of them.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;

import java.util.List;

public class LivePlayBackSubCommentAdapter extends BaseQuickAdapter<CommComListEntry.DataBean.ReplyBean,BaseViewHolder> {

    public LivePlayBackSubCommentAdapter(List<CommComListEntry.DataBean.ReplyBean> data) {
        super(R.layout.item_live_playback_comment_sub,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommComListEntry.DataBean.ReplyBean item) {
        helper.setText(R.id.name_text,item.getReplyname())
                .setText(R.id.main_text,item.getReplycontent());
    }
}
