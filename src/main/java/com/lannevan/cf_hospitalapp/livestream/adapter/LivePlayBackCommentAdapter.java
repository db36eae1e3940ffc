/*
 * Renders playback comments with their replies, using each item's open and fullOpen flags to
 * manage a collapsed, partly expanded or fully expanded reply list. A closed item hides its
 * replies behind a "展开N条回复" bar. An open item shows up to three replies plus a "展开更多回复" bar until
 * fullOpen is set, and then shows all replies with the bar hidden. The bar's click listener moves
 * an item one step along that order. It updates the nested adapter's list and writes the flags
 * back into mData, so rebinding keeps the state. Reply-button and thumb taps go to the host's
 * child-click handler.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LivePlayBackCommentAdapter extends BaseQuickAdapter<CommComListEntry.DataBean,BaseViewHolder> {

    public LivePlayBackCommentAdapter(List<CommComListEntry.DataBean> data) {
        super(R.layout.item_live_playback_comment,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommComListEntry.DataBean item) {

        // Left empty when evaluatetime does not parse, so the time view shows blank instead of the
        // raw value.
        String evaluateTime = "";
        try {
            Date evaluateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getEvaluatetime());
            evaluateTime = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(evaluateDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.name_text,item.getEvaluatename())
                .setText(R.id.main_text,item.getContent())
                .setText(R.id.time_text,evaluateTime);
        if (StringUtil.isNotEmpty(item.getPlimg())) {
            Glide.with(mContext).load(item.getPlimg()).into((ImageView) helper.getView(R.id.head_photo));
        }else {
            Glide.with(mContext).load(R.mipmap.ic_default_headpic).into((ImageView) helper.getView(R.id.head_photo));
        }

        // isdz "0" and "1" pick between two thumb icons. Other values leave the icon the recycled
        // view last held.
        if ("0".equals(item.getIsdz())) {
            Glide.with(mContext).load(R.mipmap.icon_comment_thumb_gray).into((ImageView) helper.getView(R.id.thumb_icon));
        }else if ("1".equals(item.getIsdz())){
            Glide.with(mContext).load(R.mipmap.icon_comment_thumb_pink).into((ImageView) helper.getView(R.id.thumb_icon));
        }

        helper.setText(R.id.thumb_count_text,"" + item.getDzNum());
        ConstraintLayout layout = helper.getView(R.id.open_sub_list_layout);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.sub_comment_list);
        // If open and fullOpen are both true, all replies show and the bar is hidden. If open is
        // true and fullOpen false, replies show and the bar offers 展开更多回复. If both are false,
        // replies are hidden and the bar counts them, for example 展开5条回复 for five replies. If open
        // is false and fullOpen true, neither view is changed here.
        if (item.isOpen()) {
            if (item.isFullOpen()) {
                recyclerView.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                helper.setText(R.id.open_sub_list_text,"展开更多回复");
            }
        }else {
            if (!item.isFullOpen()) {
                recyclerView.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                helper.setText(R.id.open_sub_list_text,"展开" + (item.getReply() == null ? 0 : item.getReply().size()) + "条回复");
            }
        }

        if (item.getReply() != null && item.getReply().size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            List<CommComListEntry.DataBean.ReplyBean> subBeans = new ArrayList<>();
            // Three or fewer replies are shown whole. Longer lists get the first three unless the
            // item is both open and fullOpen. addAll copies the subList's elements, so appending
            // to subBeans later leaves the item's own reply list untouched.
            if (item.getReply().size() <= 3) {
                subBeans.addAll(item.getReply());
            }else {
                if (item.isOpen()) {
                    if (item.isFullOpen()) {
                        subBeans.addAll(item.getReply());
                    }else {
                        subBeans.addAll(item.getReply().subList(0,3));
                    }
                }else {
                    if (!item.isFullOpen()) {
                        subBeans.addAll(item.getReply().subList(0,3));
                    }
                }
            }
            // subBeans is handed to the nested adapter, and the click handler below appends to it
            // and calls setNewData to refresh that same list.
            LivePlayBackSubCommentAdapter subCommentAdapter = new LivePlayBackSubCommentAdapter(subBeans);
            subCommentAdapter.bindToRecyclerView(recyclerView);

            // A new listener is set on every bind, so the captured item, subBeans and adapter
            // always belong to the current row. Flag changes are written to the mData entry at the
            // holder's current adapter position.
            layout.setOnClickListener(v -> {
                Tracker.onClick(v);
                // A visible list means the bar reads 展开更多回复. With more than three replies, the
                // rest from index 3 onward are appended (for 7 replies, replies 4 to 7), the bar
                // is hidden and the item becomes fullOpen.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    if (item.getReply().size() > 3) {
                        subBeans.addAll(item.getReply().subList(3,item.getReply().size()));
                        subCommentAdapter.setNewData(subBeans);
                        layout.setVisibility(View.GONE);
                        mData.get(helper.getAdapterPosition()).setFullOpen(true);
                    }
                }else if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                    mData.get(helper.getAdapterPosition()).setOpen(true);
                    if (item.getReply().size() <= 3) {
                        layout.setVisibility(View.GONE);
                        mData.get(helper.getAdapterPosition()).setFullOpen(true);
                    }else {
                        layout.setVisibility(View.VISIBLE);
                        helper.setText(R.id.open_sub_list_text,"展开更多回复");
                        mData.get(helper.getAdapterPosition()).setFullOpen(false);
                    }
                }
            });
        }else {
            // With no replies, both the bar and the list are hidden, overriding whatever
            // visibility the flag checks above chose.
            layout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        // Reply-button and thumb-icon taps go through the adapter's child-click listener, so the
        // host decides what they do.
        helper.addOnClickListener(R.id.button_apply)
                .addOnClickListener(R.id.thumb_icon);
    }
}
