/*
 * Binds comment rows for a topic detail screen. Each row shows the commenter's round avatar, name,
 * text and time, plus a nested reply list fed by a PlAdapter, and a follow button and like icon
 * drawn from the bean's flags. Taps on follow, like and the reply area go to the CallBack set by
 * the owner. Follow and like also flip the bean's flag and the view at once, so a later rebind
 * shows the new state. Without a CallBack, the three taps only get logged.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtDetailBean;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtDetailReplayBean;

import java.util.ArrayList;

public class HfAdapter extends AbslistAdapter<HtDetailBean.DataBean.CommentListBean> {
    /**
     * Set by the screen that owns the list. While it is null, taps change neither the beans nor
     * the views.
     */
    public CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public HfAdapter(ArrayList<HtDetailBean.DataBean.CommentListBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_hf;
    }

    @Override
    protected void setDate(final View convertView, final HtDetailBean.DataBean.CommentListBean commentListBean, ViewHolder holder, final int position) {
        ListView lvPl = holder.findView(convertView, R.id.lv_pl);//评论列表
        LinearLayout lingPl = holder.findView(convertView, R.id.lin_pl);//回复布局
        ImageView ivHead = holder.findView(convertView, R.id.iv_head);//头像
        ImageView ivZan = holder.findView(convertView, R.id.iv_zan);//点赞
        ImageView ivPl = holder.findView(convertView, R.id.iv_pl);//评论
        TextView tvName = holder.findView(convertView, R.id.tv_name);//姓名
        TextView tvIsGz = holder.findView(convertView, R.id.tv_isGz);//是否关注
        TextView tvContent = holder.findView(convertView, R.id.tv_content);//评论内容
        TextView tvTime = holder.findView(convertView, R.id.tv_time);//评论时间

        tvName.setText(commentListBean.getNickName());
        tvContent.setText(commentListBean.getContent());
        tvTime.setText(commentListBean.getTimeStr());
        // Glide loads the avatar as a bitmap and crops it to a circle.
        Glide.with(mContext).asBitmap()
                .load(commentListBean.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);
        // A new PlAdapter is built on every bind, so a recycled row's nested list shows this
        // comment's replies and not those of the previous item.
        lvPl.setAdapter(new PlAdapter((ArrayList<HtDetailReplayBean>) commentListBean.getReplayList(), mContext));
        if (commentListBean.isIfCollect()) {
            tvIsGz.setText("已关注");
            tvIsGz.setBackgroundResource(R.drawable.border_main3);
            tvIsGz.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvIsGz.setText("关注");
            tvIsGz.setBackgroundResource(R.drawable.border_main);
            tvIsGz.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }
        // The like icon's selected state mirrors the flag. It is set in both branches because a
        // recycled row still carries the previous item's state.
        if (commentListBean.isIfFabulous()) {
            ivZan.setSelected(true);
        } else {
            ivZan.setSelected(false);
        }
        tvIsGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callBack != null) {
                    // The callback receives the state from before the toggle, with type "1". For
                    // example, an unfollowed comment sends false, and then the bean and the button
                    // switch to followed.
                    callBack.isGz(position, commentListBean.isIfCollect(), "1");
                    if (!commentListBean.isIfCollect()) {
                        ((TextView) v).setText("已关注");
                        commentListBean.setIfCollect(true);
                        ((TextView) v).setBackgroundResource(R.drawable.border_main3);
                        ((TextView) v).setTextColor(mContext.getResources().getColor(R.color.white));

                    } else {
                        ((TextView) v).setText("关注");
                        commentListBean.setIfCollect(false);
                        ((TextView) v).setBackgroundResource(R.drawable.border_main);
                        ((TextView) v).setTextColor(mContext.getResources().getColor(R.color.mainColor));

                    }

                }
            }
        });
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callBack != null) {
                    // Same order as for follow: the old like flag goes to the callback, then the
                    // bean and the icon flip.
                    callBack.isZan(position, commentListBean.isIfFabulous());
                    if (!commentListBean.isIfFabulous()) {
                        commentListBean.setIfFabulous(true);
                        ivZan.setSelected(true);
                    } else {
                        commentListBean.setIfFabulous(false);
                        ivZan.setSelected(false);
                    }

                }
            }
        });
        lingPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callBack != null) {
                    // The comment id is turned into a string, so 42 becomes "42", and passed as
                    // the reply target.
                    callBack.pl(commentListBean.getId() + "");
                }
            }
        });

    }

    /**
     * Implemented by the owning screen to act on follow, like and reply taps. The boolean
     * arguments hold the state from before the tap.
     */
    public interface CallBack {
        void isGz(int position, boolean isGz, String type);//关注

        void isZan(int position, boolean isZan);//赞

        void pl(String fid);//回复
    }
}
