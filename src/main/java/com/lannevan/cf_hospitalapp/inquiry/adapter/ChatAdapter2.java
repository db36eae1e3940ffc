/*
 * Binds a chat history list to a RecyclerView. Each entry's usertype picks a left, right or middle
 * layout, and its message type decides how the row is filled: text, image, voice, consultation
 * start or consultation end. The adapter holds the caller's list by reference, and each bind reads
 * the entry at its position straight from it. Tapping an image opens PicDetailAc with the picture
 * URL, and tapping end-of-consultation text opens InquiryIntroAct with the id given through
 * setConsultaid. Voice taps go through startPlay, which keeps playback state shared by all rows.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.audio.AudioUPlayer;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryIntroAct;
import com.lannevan.cf_hospitalapp.inquiry.activity.PicDetailAc;
import com.lannevan.cf_hospitalapp.inquiry.bean.ChatEntry;

import java.util.LinkedList;

/**
 * The holder type is declared as the base class so onBindViewHolder can accept either holder,
 * although onCreateViewHolder only ever builds MyViewHolder.
 */
public class ChatAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private Context context;
    /**
     * The caller's own list, not a copy, so entries the caller changes appear on the next bind.
     * getItemCount treats null as empty.
     */
    private LinkedList<ChatEntry.DataBean> chatInfoList;

    /**
     * The player for the clip started most recently. startPlay replaces it each time, and the
     * voice click handler stops it only while isPlaying is true.
     */
    private AudioUPlayer uPlayer;
    private boolean showEmptyView = false;

    private static final int NONE = -1;
    /**
     * These values come from getItemViewType and are switched on in onCreateViewHolder to choose
     * the layout.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int SYS = 2;

    /**
     * Read when the end-of-consultation text is tapped, not at bind time, so setting it after rows
     * are bound still takes effect. It stays null until setConsultaid is called.
     */
    private String consultaid;


    public ChatAdapter2(Context context, LinkedList<ChatEntry.DataBean> chatInfoList) {

        this.context = context;
        this.chatInfoList = chatInfoList;
    }

    public void setConsultaid(String consultaid) {
        this.consultaid = consultaid;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // All three layouts share MyViewHolder. Views a layout lacks come back null from
        // findViewById.
        switch (viewType) {
            case LEFT:

                return new MyViewHolder(LayoutInflater.from(context).
                        inflate(R.layout.item_chat_left, parent, false),viewType);

            case RIGHT:

                return new MyViewHolder(LayoutInflater.from(context).
                        inflate(R.layout.item_chat_right, parent, false),viewType);

            case SYS:

                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.hx_item_chat_mid, parent, false),viewType);
        }

        return null;

    }


    @Override
    public int getItemViewType(int position) {

        // Maps the sender's usertype string to a layout. The base adapter's default view type is
        // 0, so an unknown usertype such as "7" falls to LEFT and uses item_chat_left.
        switch (chatInfoList.get(position).getUsertype()) {

            case "2":
                return LEFT;
            case "1":
                return RIGHT;
            case "14":
                return SYS;
            default:
                return super.getItemViewType(position);

        }

    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Any exception while binding is printed and swallowed, so a bad entry leaves its row
        // partly filled instead of crashing the list.
        try{

            if(viewHolder instanceof MyViewHolder){
                setChatinfo((MyViewHolder) viewHolder, position);
            }else if(viewHolder instanceof CenterViewHolder){
                CenterViewHolder centerViewHolder = (CenterViewHolder) viewHolder;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setChatinfo(final MyViewHolder myViewHolder, final int position){

        // Every message type gets the sender avatar from imgurl before the type-specific branch
        // runs.
        myViewHolder.sdvImg.setImageURI(Uri.parse(chatInfoList.get(position).getImgurl()));

        // Prepending an empty string turns getType into text whatever its declared type, so an int
        // 2 matches case "2". Other values change nothing here beyond the avatar.
        switch ("" + chatInfoList.get(position).getType()) {


            case "2"://图片消息
                myViewHolder.tvtTime.setVisibility(View.VISIBLE);
                myViewHolder.tvtTime.setText(chatInfoList.get(position).getCreatetime());


                if(myViewHolder.time_layout != null) {
                    myViewHolder.time_layout.setVisibility(View.GONE);
                }

                if(myViewHolder.rl_chat != null) {
                    myViewHolder.rl_chat.setVisibility(View.VISIBLE);
                }

                myViewHolder.tvVoice.setVisibility(View.GONE);
                myViewHolder.ll_voice.setVisibility(View.GONE);



                myViewHolder.tvConent.setVisibility(View.GONE);
                myViewHolder.sdvPic.setVisibility(View.VISIBLE);

                // The bitmap arrives asynchronously. Loading into the view itself replaces any
                // earlier request made for this holder.
                Glide.with(context)
                        .asBitmap()
                        .load(chatInfoList.get(position).getUrl())
                        .into(myViewHolder.sdvPic);
                myViewHolder.sdvPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);

                        Intent intent = new Intent(context, PicDetailAc.class);
                        intent.putExtra("picUrl", chatInfoList.get(position).getUrl());
                        context.startActivity(intent);

                    }
                });

                break;

            case "3"://发起咨询广播
                // The consultation-start row hides the time text and the chat bubble and shows
                // time_layout instead. Unlike the other branches, it uses these views without a
                // null check.
                myViewHolder.time_layout.setVisibility(View.VISIBLE);
                myViewHolder.tvtTime.setVisibility(View.GONE);
                myViewHolder.rl_chat.setVisibility(View.GONE);

                // sdvImgs gets the avatar URL, or the default circle as its background when imgurl
                // is empty.
                if(!chatInfoList.get(position).getImgurl().equals("")){
                    myViewHolder.sdvImgs.setImageURI(Uri.parse(chatInfoList.get(position).getImgurl()));
                }else {
                    myViewHolder.sdvImgs.setBackgroundResource(R.mipmap.default_circle);
                }

                break;
            case "4": //结束咨询
                myViewHolder.tvtTime.setVisibility(View.VISIBLE);
                myViewHolder.tvtTime.setText(chatInfoList.get(position).getCreatetime());


                if(myViewHolder.time_layout != null) {
                    myViewHolder.time_layout.setVisibility(View.GONE);
                }

                if(myViewHolder.rl_chat != null) {
                    myViewHolder.rl_chat.setVisibility(View.VISIBLE);
                }

                myViewHolder.tvConent.setVisibility(View.VISIBLE);
                myViewHolder.sdvPic.setVisibility(View.GONE);
                myViewHolder.tvVoice.setVisibility(View.GONE);
                myViewHolder.ll_voice.setVisibility(View.GONE);

                myViewHolder.tvConent.setText(chatInfoList.get(position).getContent());


                // The click passes consultaid to InquiryIntroAct. Case "1" clears this listener
                // when a holder is reused for a plain text message.
                myViewHolder.tvConent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        Intent intent = new Intent(context, InquiryIntroAct.class);
                        intent.putExtra("consultaid",consultaid);
                        context.startActivity(intent);

                    }
                });

                break;
            case "5": //语音消息
                myViewHolder.tvtTime.setVisibility(View.VISIBLE);
                myViewHolder.tvtTime.setText(chatInfoList.get(position).getCreatetime());


                if(myViewHolder.time_layout != null) {
                    myViewHolder.time_layout.setVisibility(View.GONE);
                }

                if(myViewHolder.rl_chat != null) {
                    myViewHolder.rl_chat.setVisibility(View.VISIBLE);
                }

                myViewHolder.tvVoice.setVisibility(View.VISIBLE);
                myViewHolder.ll_voice.setVisibility(View.VISIBLE);

                myViewHolder.tvConent.setVisibility(View.GONE);
                myViewHolder.sdvPic.setVisibility(View.GONE);

                // The raw duration string is a fallback label. It stays, for example as "3.7''",
                // only if parsing below fails.
                myViewHolder.tvVoice.setText(chatInfoList.get(position).getDuration() + "''");
                // Clears any listener left from an earlier bind, so if parsing fails the voice row
                // has no click handler.
                myViewHolder.ll_voice.setOnClickListener(null);

                try {

                    // The duration is parsed as a float and truncated: "3.7" gives 3. Usertype "2"
                    // then shows "3''    " and any other usertype "3    ''", putting the padding
                    // on opposite sides for left and right bubbles.
                    final float msTime = Float.valueOf(chatInfoList.get(position).getDuration());

                    int time = (int) msTime;
                    if(chatInfoList.get(position).getUsertype().equals("2")){
                        myViewHolder.tvVoice.setText(time + "''"+"    ");
                    }else{
                        myViewHolder.tvVoice.setText(time + "    "+"''");
                    }

                    myViewHolder.ll_voice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tracker.onClick(view);
                            // Both branches start the tapped clip. The only difference is that
                            // when a clip was started before, its player is stopped first.
                            if(isPlaying){
                                if(uPlayer != null) {
                                    uPlayer.stop();
                                }
                                startPlay(chatInfoList.get(position).getUrl(), myViewHolder.ivVoice);
                            } else {
                                startPlay(chatInfoList.get(position).getUrl(), myViewHolder.ivVoice);
                            }
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "1": //普通消息

                myViewHolder.tvtTime.setVisibility(View.VISIBLE);
                myViewHolder.tvtTime.setText(chatInfoList.get(position).getCreatetime());

                if(myViewHolder.time_layout != null) {
                    myViewHolder.time_layout.setVisibility(View.GONE);
                }

                if(myViewHolder.rl_chat != null) {
                    myViewHolder.rl_chat.setVisibility(View.VISIBLE);
                }

                myViewHolder.tvConent.setVisibility(View.VISIBLE);
                myViewHolder.sdvPic.setVisibility(View.GONE);
                myViewHolder.tvVoice.setVisibility(View.GONE);
                myViewHolder.ll_voice.setVisibility(View.GONE);

                myViewHolder.tvConent.setText(chatInfoList.get(position).getContent());
                // Removes the InquiryIntroAct listener a reused holder may still carry from an
                // end-of-consultation row.
                myViewHolder.tvConent.setOnClickListener(null);

                break;
        }

    }

    private View mAnimView;

    private View audioView;

    /**
     * Starts a clip and its animation on animView. Only one animation view is tracked across all
     * rows, so starting a new clip first halts the previous row's animation.
     */
    private void startPlay(String voicePath, View animView) {

        // 停止上一条语音的动画
        if (audioView != null) {
            // Casts the tracked view's background to an AnimationDrawable. Stopping it and
            // selecting frame 0 returns the icon to its still first frame.
            AnimationDrawable an = (AnimationDrawable) audioView.getBackground();
            if (an.isRunning()) {
                an.stop();
                an.selectDrawable(0);
            }
            audioView = null;
        }
        audioView = animView;
        // A new AudioUPlayer is built for every play and replaces the field. isPlaying is only
        // ever set to true, here.
        uPlayer = new AudioUPlayer(voicePath, animView);
        uPlayer.start();
        isPlaying = true;
    }

    public void stopPlayVoice(){
    }

    private boolean isPlaying;



    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView shows no rows instead of failing.
        return chatInfoList == null ? 0 : chatInfoList.size();

    }


    /**
     * Holds the views of any of the three chat layouts. Fields whose id a layout lacks stay null,
     * which is why several bind branches check time_layout and rl_chat first.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView sdvImg;	//头像
        TextView tvtTime,	//时间
                tvConent,	//内容
                tvVoice, tvfristtTime;	//语音
        ImageView sdvPic;	//图片

        LinearLayout time_layout,ll_voice;  //时间布局
        RelativeLayout rl_chat;
        SimpleDraweeView sdvImgs;
        ImageView ivVoice;  //语音动画

        /**
         * viewType is accepted but not used. Every id is looked up in every layout, whichever one
         * was inflated.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);
            sdvImg = view.findViewById(R.id.sdvImg);

            tvtTime = view.findViewById(R.id.tvtTime);
            tvVoice = view.findViewById(R.id.tvVoice);
            ll_voice = view.findViewById(R.id.ll_voice);
            ivVoice = view.findViewById(R.id.ivVoice);

            tvConent = view.findViewById(R.id.tvConent);
            sdvPic = view.findViewById(R.id.sdvPic);
            time_layout =  view.findViewById(R.id.time_layout);
            rl_chat = view.findViewById(R.id.rl_chat);
            sdvImgs = view.findViewById(R.id.sdvImgs);
        }

    }

    /**
     * Holder for a centred notice layout with idea, summary, refusal and time views.
     * onBindViewHolder accepts it but sets nothing on it.
     */
    class CenterViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout noticeText;
        RelativeLayout ideaLayout;
        RelativeLayout inquirySumLayout;
        RelativeLayout inquiryRefuseLayout;
        TextView timeLayout;
        TextView endTv;
        Button infoDiaTv;


        public CenterViewHolder(View view) {
            super(view);
            noticeText = view.findViewById(R.id.noticeText);

            ideaLayout = view.findViewById(R.id.ideaLayout);
            inquirySumLayout = view.findViewById(R.id.inquirySumLayout);
            inquiryRefuseLayout = view.findViewById(R.id.inquiryRefuseLayout);

            timeLayout = view.findViewById(R.id.timeLayout);
            endTv = view.findViewById(R.id.endTv);
            infoDiaTv = view.findViewById(R.id.infoDiaTv);
        }

    }

}
