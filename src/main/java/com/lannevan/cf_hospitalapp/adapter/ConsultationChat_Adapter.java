/*
 * Renders a consultation chat in a RecyclerView. Every row inflates the same chat_right layout,
 * which holds both a left bubble for the doctor and a right bubble for the patient.
 * onBindViewHolder shows one side based on usertype. Within that side it shows one of the text,
 * voice or image content views based on type and hides the other two. A tap on a voice bubble
 * hands the message url to MediaManager.playSound, and a tap on an image opens BigImgActivity with
 * that url.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.ConsulateChatListBean;
import com.lannevan.cf_hospitalapp.inquiry.BigImgActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.util.MediaManager;

import java.util.List;

public class ConsultationChat_Adapter extends RecyclerView.Adapter<ConsultationChat_Adapter.MyViewHolder> {
    private List<ConsulateChatListBean.DataBean> list;
    private LayoutInflater mInflater;
    Context context;

    public ConsultationChat_Adapter(Context context, List<ConsulateChatListBean.DataBean> list) {
        this.list = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder never reads it.
        return list == null ? 0 : list.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false keeps the RecyclerView's layout params while
        // leaving attachment to it; a single view type is used, so every holder carries both
        // bubbles.
        View view = mInflater.inflate(R.layout.chat_right, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // entity is final so that the click listeners below can capture it; they act on the
        // message bound here rather than looking the position up later.
        final ConsulateChatListBean.DataBean entity = list.get(i);
        int type = entity.getType();
        if (entity.getUsertype() == 1) {//判断聊天信息是属于医生还是患者的，1是医生，2是患者
            viewHolder.rl_right.setVisibility(View.GONE);
            viewHolder.rl_left.setVisibility(View.VISIBLE);
            // A type outside 1, 2 and 3 changes none of the three content views, so a recycled
            // holder keeps whatever it showed last.
            if (type == 1) {//判断聊天信息是属于"文字"/"语音"/"图片"中的那一种类型
                setVisibietext(viewHolder.tv_leftcontent, viewHolder.left_img, viewHolder.rl_leftvoice);
                viewHolder.tv_leftcontent.setText(list.get(i).getContent());
            } else if (type == 2) {
                // Voice messages show only the voice bar; no text or length is bound for them, and
                // playback starts only when the bar is tapped.
                setVisibierl(viewHolder.tv_leftcontent, viewHolder.left_img, viewHolder.rl_leftvoice);
            } else if (type == 3) {
                setVisibieimg(viewHolder.tv_leftcontent, viewHolder.left_img, viewHolder.rl_leftvoice);
                // For an image message only the url is loaded; the hidden text view keeps any text
                // from an earlier bind, which is harmless because it is GONE.
                GlideUtil.getInstance().loadImage(context, viewHolder.left_img, list.get(i).getUrl(), false);
            }
        } else if (entity.getUsertype() == 2) {
            viewHolder.rl_right.setVisibility(View.VISIBLE);
            viewHolder.rl_left.setVisibility(View.GONE);
            if (type == 1) {
                viewHolder.tv_rightcontent.setText(list.get(i).getContent());
                viewHolder.tv_rightcontent.setVisibility(View.VISIBLE);
                viewHolder.right_img.setVisibility(View.GONE);
                viewHolder.rl_rightvoice.setVisibility(View.GONE);
            } else if (type == 2) {
                viewHolder.tv_rightcontent.setVisibility(View.GONE);
                viewHolder.right_img.setVisibility(View.GONE);
                viewHolder.rl_rightvoice.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                GlideUtil.getInstance().loadImage(context, viewHolder.right_img, list.get(i).getUrl(), false);
                viewHolder.tv_rightcontent.setVisibility(View.GONE);
                viewHolder.right_img.setVisibility(View.VISIBLE);
                viewHolder.rl_rightvoice.setVisibility(View.GONE);
            }
        }
        // Both sides receive the same name, time and avatar from entity because only one side is
        // visible per row, so whatever is written to the hidden side is never seen.
        viewHolder.tv_doctorname.setText(entity.getName()); //医生姓名
        viewHolder.chat_lefttime.setText(entity.getCreatetimetr());// 时间
        GlideUtil.getInstance().loadImage(context, viewHolder.left_header, entity.getImgurl(), false); //医生头像
        viewHolder.tv_patientname.setText(entity.getName());//患者姓名
        viewHolder.chat_righttime.setText(entity.getCreatetimetr()); //时间
        GlideUtil.getInstance().loadImage(context, viewHolder.right_header, entity.getImgurl(), false);//患者头像


        //播放声音

        viewHolder.rl_rightvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message url goes to playSound; the completion listener is empty, so nothing
                // in the row changes when playback ends.
                MediaManager.playSound(entity.getUrl(), new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
            }
        });

        // Listeners are attached even when their view is hidden; a GONE view gets no taps, so only
        // the visible content reacts.
        viewHolder.rl_leftvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaManager.playSound(entity.getUrl(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }


                });
            }
        });

        viewHolder.right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full image url is passed under the extra key "img".
                Intent intent = new Intent(context, BigImgActivity.class);
                intent.putExtra("img", entity.getUrl());
                context.startActivity(intent);
            }
        });

        viewHolder.left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BigImgActivity.class);
                intent.putExtra("img", entity.getUrl());
                context.startActivity(intent);
            }
        });


    }

    /**
     * Each setVisibie helper shows exactly one of the three left content views and hides the other
     * two, so switching content on a recycled row leaves no stale view visible.
     */
    private void setVisibietext(TextView tv_leftcontent, ImageView left_img, RelativeLayout rl_leftvoice) {
        tv_leftcontent.setVisibility(View.VISIBLE);
        left_img.setVisibility(View.GONE);
        rl_leftvoice.setVisibility(View.GONE);
    }

    private void setVisibieimg(TextView tv_leftcontent, ImageView left_img, RelativeLayout rl_leftvoice) {
        tv_leftcontent.setVisibility(View.GONE);
        left_img.setVisibility(View.VISIBLE);
        rl_leftvoice.setVisibility(View.GONE);
    }

    private void setVisibierl(TextView tv_leftcontent, ImageView left_img, RelativeLayout rl_leftvoice) {
        tv_leftcontent.setVisibility(View.GONE);
        left_img.setVisibility(View.GONE);
        rl_leftvoice.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up every child view once when the holder is created; rl_right is cast as a
     * LinearLayout and rl_left as a RelativeLayout, so the casts must match the layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView left_header, right_header;
        LinearLayout rl_right;
        RelativeLayout rl_left;
        TextView chat_righttime, tv_patientname;
        ImageView right_img;
        TextView tv_rightcontent;
        RelativeLayout rl_rightvoice;

        TextView chat_lefttime, tv_doctorname;
        ImageView left_img;
        TextView tv_leftcontent;
        RelativeLayout rl_leftvoice;

        MyViewHolder(View view) {
            super(view);
            left_header = (ImageView) view.findViewById(R.id.left_header);
            right_header = (ImageView) view.findViewById(R.id.right_header);
            rl_right = (LinearLayout) view.findViewById(R.id.rl_right);
            rl_left = (RelativeLayout) view.findViewById(R.id.rl_left);
            chat_righttime = (TextView) view.findViewById(R.id.chat_righttime);
            tv_patientname = (TextView) view.findViewById(R.id.tv_patientname);
            right_img = (ImageView) view.findViewById(R.id.right_img);
            tv_rightcontent = (TextView) view.findViewById(R.id.tv_rightcontent);
            rl_rightvoice = (RelativeLayout) view.findViewById(R.id.rl_rightvoice);

            chat_lefttime = (TextView) view.findViewById(R.id.chat_lefttime);
            tv_doctorname = (TextView) view.findViewById(R.id.tv_doctorname);
            left_img = (ImageView) view.findViewById(R.id.left_img);
            tv_leftcontent = (TextView) view.findViewById(R.id.tv_leftcontent);
            rl_leftvoice = (RelativeLayout) view.findViewById(R.id.rl_leftvoice);

        }
    }
}
