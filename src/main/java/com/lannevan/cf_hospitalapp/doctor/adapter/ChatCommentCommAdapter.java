/*
 * Turns a list of comment entries into item_commit rows. Each row shows the author's avatar, name,
 * follow status, time, text and like state, then a stack of nested replies and a horizontal strip
 * of pictures. Follow, like and reply taps first check login through SaveUtils. A user who is not
 * logged in is sent to LoginActivity; otherwise the tap is forwarded to the onItemComemnt callback
 * set through setOnItemComemnt. The adapter keeps the caller's list reference and hands the list
 * and position back, so the host can change an entry and then refresh the row.
 */
package com.lannevan.cf_hospitalapp.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.inquiry.adapter.PicAdapter;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.List;

public class ChatCommentCommAdapter extends RecyclerView.Adapter<ChatCommentCommAdapter.MyViewHolder> {
    /**
     * Stored as given, not copied, and read on every bind, so edits the host makes to the list
     * appear after a notify call.
     */
    private List<CommComListEntry.DataBean> commitList;
    private Context context;
    /**
     * Optional; while it is null, taps by logged-in users do nothing.
     */
    private onItemComemnt onItemComemnt;

    public ChatCommentCommAdapter(Context context,List<CommComListEntry.DataBean> commitList) {
        this.commitList = commitList;
        this.context = context;
    }


    @NonNull
    @Override
    public ChatCommentCommAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commit, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        viewHolder.sdvImg.setImageURI(Uri.parse(commitList.get(i).getPlimg()));//头部图片地址--------
        viewHolder.tvName.setText(commitList.get(i).getEvaluatename());//用户名---------
        // Only the exact string "1" counts as followed; any other value, null included, shows the
        // not-followed label.
        viewHolder.tvAttention.setText("1".equals(commitList.get(i).getIsfollow()) ? "已关注" : "未关注");
        viewHolder.tvtime.setText(commitList.get(i).getTimedesc());//时间---------
        viewHolder.tvcontent.setText(commitList.get(i).getContent());//内容-----------
        // Uses the selected state for the like icon: selected only when isdz equals "1", so null
        // gives unselected.
        viewHolder.ivGood.setSelected("1".equals(commitList.get(i).getIsdz()));//点赞

        // Holders are recycled, so the reply rows from a previous binding must be cleared here or
        // they would pile up under this entry.
        viewHolder.llCommitReply.removeAllViews();
        // A null or empty reply list hides the container entirely.
        if (commitList.get(i) != null && commitList.get(i).getReply() != null && commitList.get(i).getReply().size() > 0) {
            viewHolder.llCommitReply.setVisibility(View.VISIBLE);
            for (int j = 0; j < commitList.get(viewHolder.getAdapterPosition()).getReply().size(); j++) {
                CommComListEntry.DataBean.ReplyBean reply = commitList.get(viewHolder.getAdapterPosition()).getReply().get(j);
                // Each reply row is inflated fresh with no parent; a reply with name "A" and
                // content "ok" shows "A：" beside "ok".
                View v = View.inflate(context, R.layout.item_commit_reply, null);
                TextView tvreplyname = v.findViewById(R.id.tvreplyname);
                TextView tvreplycontent = v.findViewById(R.id.tvreplycontent);
                tvreplyname.setText(reply.getReplyname() + "：");
                tvreplycontent.setText(reply.getReplycontent());
                viewHolder.llCommitReply.addView(v);
            }
        } else {
            viewHolder.llCommitReply.setVisibility(View.GONE);
        }
        //关注事件
        viewHolder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The login check runs before the callback, so the host only receives actions from
                // logged-in users.
                if (!SaveUtils.isLogin(context)) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Gets the whole list plus the position, so the host can flip that entry's
                    // follow flag in place.
                    if (onItemComemnt != null)
                        onItemComemnt.attentionAction(commitList, viewHolder.getAdapterPosition());
                }
            }
        });
        //点赞
        viewHolder.ivGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!SaveUtils.isLogin(context)) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (onItemComemnt != null)
                        onItemComemnt.goodAction(commitList, viewHolder.getAdapterPosition());
                }
            }
        });
        //回复
        viewHolder.ivReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!SaveUtils.isLogin(context)) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Unlike follow and like, the reply callback receives only the tapped entry.
                    if (onItemComemnt != null)
                        onItemComemnt.replyAction(commitList.get(viewHolder.getAdapterPosition()));
                }
            }
        });

        //文章照片列表
        if (commitList.get(viewHolder.getAdapterPosition()) == null || commitList.get(viewHolder.getAdapterPosition()).getImgs() == null || commitList.get(viewHolder.getAdapterPosition()).getImgs().size() <= 0) {
            viewHolder.picRecyclerView.setVisibility(View.GONE);
        } else {
            viewHolder.picRecyclerView.setVisibility(View.VISIBLE);
            // Each bind builds a new horizontal layout manager and PicAdapter over this entry's
            // images.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.picRecyclerView.setLayoutManager(linearLayoutManager);
            viewHolder.picRecyclerView.setItemAnimator(new DefaultItemAnimator());
            PicAdapter adapter = new PicAdapter(context, commitList.get(i).getImgs());
            viewHolder.picRecyclerView.setAdapter(adapter);
            // Removes the listener added in an earlier binding of this recycled holder, so touch
            // listeners do not accumulate on the strip.
            if (viewHolder.picTouchListener != null) {
                viewHolder.picRecyclerView.removeOnItemTouchListener(viewHolder.picTouchListener);
            }
            // Both overrides are empty, so tapping a picture runs nothing from this adapter.
            viewHolder.picTouchListener = new OnItemClickListener(viewHolder.picRecyclerView) {

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }

            };
            viewHolder.picRecyclerView.addOnItemTouchListener(viewHolder.picTouchListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null == commitList ? 0 : commitList.size();
    }

    /**
     * Caches the row's views once per inflation; picTouchListener is kept so the next bind can
     * detach it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdvImg;
        TextView tvName;
        TextView tvAttention;
        TextView tvcontent;
        TextView tvtime;
        RecyclerView picRecyclerView;
        RecyclerView.OnItemTouchListener picTouchListener;
        ImageView ivGood;
        ImageView ivReply;
        LinearLayout llCommitReply;

        MyViewHolder(View view) {
            super(view);
            sdvImg = view.findViewById(R.id.sdvImg);
            tvName = view.findViewById(R.id.name);
            tvAttention = view.findViewById(R.id.tvAttention);
            tvcontent = view.findViewById(R.id.tvcontent);
            tvtime = view.findViewById(R.id.tvtime);
            picRecyclerView = view.findViewById(R.id.picRecyclerView);
            ivGood = view.findViewById(R.id.ivGood);
            ivReply = view.findViewById(R.id.ivReply);
            llCommitReply = view.findViewById(R.id.llCommitReply);
        }
    }

    /**
     * Implemented by the host to perform follow, like and reply for a logged-in user.
     */
    public interface onItemComemnt {

        void attentionAction(List<CommComListEntry.DataBean> commitList, int position);

        void goodAction(List<CommComListEntry.DataBean> commitList, int position);

        void replyAction(CommComListEntry.DataBean bean);
    }

    public com.lannevan.cf_hospitalapp.doctor.adapter.ChatCommentCommAdapter.onItemComemnt getOnItemComemnt() {
        return onItemComemnt;
    }

    /**
     * May be set or replaced at any time, because each click reads the field when it happens.
     */
    public void setOnItemComemnt(com.lannevan.cf_hospitalapp.doctor.adapter.ChatCommentCommAdapter.onItemComemnt onItemComemnt) {
        this.onItemComemnt = onItemComemnt;
    }


}
