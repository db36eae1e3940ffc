/*
 * Shows a chat conversation in a RecyclerView, giving each message a left, right or middle row and
 * filling it according to the message head's type. getItemViewType asks ChatInfoEnum for the row
 * kind, using the message and the stored USER_ID. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hides every block except the ones the type needs. All rows share one audio
 * player with its playing flag and animated view, the comma-joined image string rebuilt before a
 * picture viewer opens, and the timer that marks a still-sending message as failed. Row clicks
 * reach the host through the itemTypeClick listener, which may stay unset.
 */
package com.lannevan.cf_hospitalapp.hx.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.audio.AudioUPlayer;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatSessionDate;
import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;
import com.lannevan.cf_hospitalapp.hx.utils.DateUtils;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.IntentTools;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.OnDoubleClickListener;

import java.util.List;

public class HxImChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, start Glide loads, read USER_ID through SaveUtils and fetch drawables.
     */
    private Context context;
    /**
     * The caller's list itself is stored, not a copy. The appends and status changes made here are
     * therefore visible to the caller, and the caller's changes show here. A null list gives zero
     * rows.
     */
    private List<ChatImDateBean> chatInfoList;
    //判断消息所属类
    public static final int LEFT = 0;//文本在左
    /**
     * LEFT, RIGHT and MIDDLE are the viewType codes that onCreateViewHolder switches on. Any other
     * code also gets the middle layout.
     */
    public static final int RIGHT=1;//文本在右
    public static final int MIDDLE=2;//文本在中间
    /**
     * Timer from the latest startProgress call. Each bind of a sending row with status 5 replaces
     * it with a newly started timer.
     */
    CountDownTimer cdt;
    /**
     * Supplies avatar URLs to getUserImageUrl. Until setSessionDate is called, every lookup
     * returns an empty string.
     */
    ChatSessionDate sessionDate;
    private itemTypeClick itemTypeClick;
    /**
     * Comma-joined URLs of all image messages, each followed by a comma. It matches the list only
     * right after getChatImageListStr has rebuilt it.
     */
    private String imageList="";//图片列表
    /**
     * The three playback fields are shared by every voice row, so only one clip is tracked as
     * playing at a time.
     */
    private AudioUPlayer uPlayer;//音频播放
    private boolean isPlaying;//是否正在播放
    private View audioView;//音频animation view

    public HxImChatAdapter(Context context, List<ChatImDateBean> chatInfoList) {
        this.context = context;
        this.chatInfoList=chatInfoList;
    }
    /**
     * Swaps in a new list and redraws every row, since nothing is known about which rows changed.
     */
    public void setDateList(List<ChatImDateBean> dateList) {
        chatInfoList=dateList;
        this.notifyDataSetChanged();
    }
    /**
     * Appends one message and notifies only the last position, so the list can animate the new
     * row. A null list throws, and so does a bean without a body at the log call; both are
     * swallowed. In the second case the bean is already in the list, but no insert is announced.
     */
    public void addDateList(ChatImDateBean dateBean) {
        try {
            chatInfoList.add(dateBean);
            Log.e("addDateList",dateBean.getBody().toString());
            this.notifyItemInserted(chatInfoList.size() - 1);
        } catch (Exception e) {

        }
    }
    /**
     * 同步数据
     */
    public void synchronizedDateList(ChatImDateBean dateBean) {
        // Clears the send state of every stored message whose head id equals the incoming body's
        // message id, by setting status 0. Status 0 is neither 3 nor 5, so the right row hides
        // both the spinner and the error icon once the rows are redrawn. A null list skips the
        // loop; a null id throws and is swallowed, leaving the list unchanged.
        try {

            if (chatInfoList!=null) {
                for (ChatImDateBean dt :chatInfoList) {
                    if (dateBean.getBody().getMessageId().equals(dt.getHead().getMessageId())) {
                        dt.getHead().setMessageStatus(0);
                    }
                }
            }
            this.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Does not refresh any rows. New avatars appear only when rows are bound again.
     */
    public void setSessionDate(ChatSessionDate sessionDate) {
        this.sessionDate=sessionDate;
    }
    /**
     * 获取所有图片列表
     */
    public int getChatImageListStr(String images) {
        // Rebuilds imageList from the first file of every type 2 message, in list order, then
        // returns the position of images in it. Example: image messages with files a, b, c give
        // "a,b,c,", and images "b" returns 1. The result is also 1 when nothing matches, or when
        // any message lacks a head, body or file list; that case throws, and the catch returns 1.
        try {
            imageList="";
            for (ChatImDateBean dateBean:chatInfoList) {
                // Only type 2 messages count, the same type the image rows display, so the
                // returned index lines up with the list handed to the viewer.
                if (dateBean.getHead().getType().equals(2)) {
                    // Messages whose first file is empty are left out of both the string and the
                    // index count.
                    if (!StringUtil.isEmpty(dateBean.getBody().getFiles().get(0))) {
                        imageList = imageList + dateBean.getBody().getFiles().get(0) + ",";
                    }
                }
            }
            if (imageList!=null) {
                // split drops the trailing empty piece after the last comma, so "a,b,c," yields
                // three entries.
                String[] imgArray = imageList.split(",");
                for (int i = 0;i<imgArray.length;i++) {
                    if (imgArray[i].equals(images)) {
                        return i;
                    }
                }

            }
           // When no entry equals images, the method returns 1, the same value as the exception
           // path.
           return 1;
        } catch (Exception e) {
            return 1;
        }
    }
    /**
     * 获取用户图像
     */
    public String getUserImageUrl(String userId) {
        // Returns the img of the first user info whose id equals userId. No session, no user list,
        // no match, or a null userId all give an empty string; a null userId throws on equals and
        // the exception is caught. Callers treat the empty string as no avatar.
        if (sessionDate==null) {
            return "";
        }
        try {
            if (sessionDate.getUserInfos()!=null) {
                for (ChatUserInfo chatUserInfo : sessionDate.getUserInfos()) {
                    if (userId.equals(chatUserInfo.getUserId())) {
                        return chatUserInfo.getImg();
                    }
                }
            }
        } catch (Exception e) {

        }
        return "";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. Unknown codes, including the 100 that the middle
        // binder hides, fall through to the middle layout.
        switch (viewType) {
            case LEFT:
                return new ViewLeftHolder(LayoutInflater.from(context).inflate(
                        R.layout.hx_item_chat_left, parent, false));
            case RIGHT:
                return new ViewRightHolder(LayoutInflater.from(context).inflate(
                        R.layout.hx_item_chat_right, parent, false));
            case MIDDLE:
                return new ViewMiddleHolder(LayoutInflater.from(context).inflate(
                        R.layout.hx_item_chat_mid, parent, false));
            default:
                return new ViewMiddleHolder(LayoutInflater.from(context).inflate(
                        R.layout.hx_item_chat_mid, parent, false));
        }

    }
    /**
     * 获取消息所属的视图类型
     * */
    @Override
    public int getItemViewType(int position) {
        // USER_ID is read from SaveUtils on every call, so the side a message lands on follows the
        // id stored at that moment.
        return ChatInfoEnum.getChatType(chatInfoList.get(position),
                (String) SaveUtils.get(context, "USER_ID", ""));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Exceptions from the right and middle branches reach the outer catch, which logs them;
        // binding of that row stops at the failing step.
        try {
            if (holder instanceof ViewLeftHolder) {
                //******************************左边视图*****************************//
                try {
                    ViewLeftHolder holder1 = (ViewLeftHolder) holder;
                    // The first row always tries to show a time header. Later rows show one only
                    // when DateUtils.isShowTime returns true for the previous and current head
                    // times. An empty formatted time hides the header in either case.
                    if ( position==0) {
                        String hxImTime = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(),true);
                        if (!StringUtil.isEmpty(hxImTime)) {
                            holder1.timeLayout.setVisibility(View.VISIBLE);
                            holder1.timeLayout.setText(hxImTime);
                        }else {
                            holder1.timeLayout.setVisibility(View.GONE);
                        }
                    }else {
                        if (DateUtils.isShowTime(chatInfoList.get(position-1).getHead().getTime(),chatInfoList.get(position).getHead().getTime())) {
                            //与上一条消息间隔足够时显示时间
                            String hxImTime = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(),true);
                            if (!StringUtil.isEmpty(hxImTime)) {
                                holder1.timeLayout.setVisibility(View.VISIBLE);
                                holder1.timeLayout.setText(hxImTime);
                            } else {
                                holder1.timeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            holder1.timeLayout.setVisibility(View.GONE);
                        }
                    }
                    // The avatar is set only when a URL is found; otherwise sdvImg is not touched.
                    String url = getUserImageUrl(chatInfoList.get(position).getHead().getSender());
                    if (!StringUtil.isEmpty(url)) {
                        holder1.sdvImg.setImageURI(Uri.parse(url));
                    }
                    // Each case hides the blocks that other types use, because holders are
                    // recycled and an earlier message may have left those blocks visible. Types
                    // with no case here get only the time header and the avatar.
                    switch (chatInfoList.get(position).getHead().getType()) {
                        case 1://文本消息
                            holder1.recommendLayout.setVisibility(View.GONE);
                            holder1.voiceLayout.setVisibility(View.GONE);
                            holder1.sdvPic.setVisibility(View.GONE);
                            holder1.noticeLayout.setVisibility(View.GONE);
                            holder1.noticeLayout.setVisibility(View.GONE);
                            // Empty content hides the text view, so no empty bubble is shown. The
                            // touch listener receives the same text that is displayed.
                            if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getContent())) {
                                holder1.tvConent.setVisibility(View.VISIBLE);
                                holder1.tvConent.setText(chatInfoList.get(position).getBody().getContent());
                                holder1.tvConent.setOnTouchListener(new OnDoubleClickListener(context, chatInfoList.get(position).getBody().getContent()));
                            } else {
                                holder1.tvConent.setVisibility(View.GONE);
                            }
                            break;
                        case 2: //图片消息
                            holder1.recommendLayout.setVisibility(View.GONE);
                            holder1.tvConent.setVisibility(View.GONE);
                            holder1.voiceLayout.setVisibility(View.GONE);
                            holder1.noticeLayout.setVisibility(View.GONE);
                            holder1.noticeLayout.setVisibility(View.GONE);
                            if (chatInfoList.get(position).getBody().getFiles()!=null ) {
                                if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getFiles().get(0))) {
                                    holder1.sdvPic.setVisibility(View.VISIBLE);
                                    // The picture is loaded as a bitmap and center-cropped with 16
                                    // px rounded corners. Disk and memory caching are both turned
                                    // off, so every bind fetches the file again.
                                    RoundedCorners roundedCorners = new RoundedCorners(16);
                                    RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                                    Glide.with(context).asBitmap().load(chatInfoList.get(position).getBody().getFiles().get(0)).apply(options).into(holder1.sdvPic);
                                    //点击查看大图
                                    holder1.sdvPic.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Tracker.onClick(v);
                                            // Java evaluates arguments left to right, so
                                            // getChatImageListStr rebuilds imageList before the
                                            // third argument reads it. Swapping their order would
                                            // pass the list as it was before this click.
                                            IntentTools.startImage(context, getChatImageListStr(chatInfoList.get(position).getBody().getFiles().get(0)), imageList);
                                        }
                                    });
                                } else {
                                    holder1.sdvPic.setVisibility(View.GONE);
                                }
                            } else {
                                holder1.sdvPic.setVisibility(View.GONE);
                            }

                            break;
                        case 3://语音消息
                            holder1.recommendLayout.setVisibility(View.GONE);
                            holder1.tvConent.setVisibility(View.GONE);
                            holder1.sdvPic.setVisibility(View.GONE);
                            holder1.noticeLayout.setVisibility(View.GONE);
                            holder1.noticeLayout.setVisibility(View.GONE);
                            if (chatInfoList.get(position).getBody().getFiles()!=null ) {
                                if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getFiles().get(0))) {
                                    holder1.voiceLayout.setVisibility(View.VISIBLE);
                                    try {
                                        // speakTime is parsed as a float and truncated toward
                                        // zero, so "3.7" shows 3秒. A value that does not parse
                                        // throws before the listener is set; the exception is only
                                        // printed, and the voice layout stays visible.
                                        float time = Float.valueOf(chatInfoList.get(position).getBody().getSpeakTime());
                                        int playtime = (int) time;
                                        holder1.tvVoice.setText(playtime + "秒");
                                        holder1.voiceLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Tracker.onClick(v);
                                                // The playing flag covers the whole adapter. A tap
                                                // on any voice row while a clip plays pauses that
                                                // clip instead of starting this one, and the next
                                                // tap then starts this row's file.
                                                if (null != uPlayer && isPlaying) {
                                                    uPlayer.pause();
                                                    uPlayer.stopAnimation(audioView);
                                                    isPlaying = false;
                                                } else {
                                                    // This row's animation view is handed over, so
                                                    // startPlay can stop the previous row's animation
                                                    // and animate this one.
                                                    startPlay(chatInfoList.get(position).getBody().getFiles().get(0),holder1.audioAnttView);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    holder1.voiceLayout.setVisibility(View.GONE);
                                }
                            } else {
                                holder1.voiceLayout.setVisibility(View.GONE);
                            }

                            break;
                        case 12://医生推荐
                            holder1.tvConent.setVisibility(View.GONE);
                            holder1.noticeLayout.setVisibility(View.GONE);
                            holder1.sdvPic.setVisibility(View.GONE);
                            holder1.voiceLayout.setVisibility(View.GONE);
                            // The card appears only when goods is non-null. Title and jump text
                            // are then filled; product image, name and content only when at least
                            // one goods entry exists.
                            if (chatInfoList.get(position).getBody().getGoods()!=null) {
                                holder1.recommendLayout.setVisibility(View.VISIBLE);
                                holder1.commentTv.setText(chatInfoList.get(position).getBody().getTitle());
                                holder1.detailTv.setText(chatInfoList.get(position).getBody().getJumpContent());
                                if (chatInfoList.get(position).getBody().getGoods()!=null &&chatInfoList.get(position).getBody().getGoods().size()>0) {
                                    // The product image uses Glide's default options, with none of
                                    // the cropping or cache settings applied to chat pictures.
                                    Glide.with(context).load((chatInfoList.get(position).getBody().getGoods().get(0).getImg())).into(holder1.productIv);
                                    holder1.productTv.setText(chatInfoList.get(position).getBody().getGoods().get(0).getTitle());
                                    holder1.timeTv.setText(chatInfoList.get(position).getBody().getContent());
                                }
                            } else {
                                holder1.recommendLayout.setVisibility(View.GONE);
                            }
                            // The listener is attached whether or not the card is shown.
                            holder1.recommendLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Tracker.onClick(v);
                                    if (itemTypeClick!=null&&chatInfoList.get(position).getBody().getGoods().size()>0) {
                                        // Reads the first goods entry at click time, not at bind
                                        // time. A card with no goods entry opens nothing.
                                        itemTypeClick.inquiryDocTRecom(chatInfoList.get(position).getBody().getGoods().get(0).getContent(),chatInfoList.get(position).getBody().getGoods().get(0).getUrl());
                                    }
                                }
                            });
                            break;
                        case 15://通知类消息
                            // Content and sysContent go through getClickableHtml with a null
                            // listener, so their links have no callback in this row.
                            holder1.noticeLayout.setVisibility(View.VISIBLE);
                            holder1.recommendLayout.setVisibility(View.GONE);
                            holder1.tvConent.setVisibility(View.GONE);
                            holder1.noticeLayout.setVisibility(View.VISIBLE);
                            holder1.sdvPic.setVisibility(View.GONE);
                            holder1.voiceLayout.setVisibility(View.GONE);
                            holder1.noticeTitle.setText(CommonUtils.getClickableHtml(chatInfoList.get(position).getBody().getContent(), null));
                            holder1.tv_content.setText(CommonUtils.getClickableHtml(chatInfoList.get(position).getBody().getSysContent(), null));
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Errors inside the left branch are logged here and do not reach the outer
                    // catch.
                    Logger.e("exception" + e.getMessage());
                }
            } else if (holder instanceof ViewRightHolder) {
                //******************************右边视图*****************************//
                ViewRightHolder holder1 = (ViewRightHolder) holder;
                // Same time header rule as the left row.
                if (position == 0) {
                    String hxImTime = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                    if (!StringUtil.isEmpty(hxImTime)) {
                        holder1.timeLayout.setVisibility(View.VISIBLE);
                        holder1.timeLayout.setText(hxImTime);
                    } else {
                        holder1.timeLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (DateUtils.isShowTime(chatInfoList.get(position - 1).getHead().getTime(), chatInfoList.get(position).getHead().getTime())) {
                        //与上一条消息间隔足够时显示时间
                        String hxImTime = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                        if (!StringUtil.isEmpty(hxImTime)) {
                            holder1.timeLayout.setVisibility(View.VISIBLE);
                            holder1.timeLayout.setText(hxImTime);
                        } else {
                            holder1.timeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        holder1.timeLayout.setVisibility(View.GONE);
                    }
                }
                String url = getUserImageUrl(chatInfoList.get(position).getHead().getSender());
                if (!StringUtil.isEmpty(url)) {
                    holder1.sdvImg.setImageURI(Uri.parse(url));
                }
                switch (chatInfoList.get(position).getHead().getType()) {
                    case 1://文本消息
                        // The text, image and voice cases show contentLayout and hide
                        // DescPatientLayout. This undoes what a recycled patient description row
                        // or notice row may have set.
                        holder1.DescPatientLayout.setVisibility(View.GONE);
                        holder1.contentLayout.setVisibility(View.VISIBLE);
                        holder1.voiceLayout.setVisibility(View.GONE);
                        holder1.sdvPic.setVisibility(View.GONE);
                        if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getContent())) {
                            holder1.tvConent.setVisibility(View.VISIBLE);
                            holder1.tvConent.setText(chatInfoList.get(position).getBody().getContent());
                            holder1.tvConent.setOnTouchListener(new OnDoubleClickListener(context, chatInfoList.get(position).getBody().getContent()));
                        } else {
                            holder1.tvConent.setVisibility(View.GONE);
                        }
                        break;
                    case 2: //图片消息
                        holder1.DescPatientLayout.setVisibility(View.GONE);
                        holder1.contentLayout.setVisibility(View.VISIBLE);
                        holder1.tvConent.setVisibility(View.GONE);
                        holder1.voiceLayout.setVisibility(View.GONE);
                        // Same picture loading and full-screen click as the left image row,
                        // including the left-to-right argument order when the viewer opens.
                        if (chatInfoList.get(position).getBody().getFiles()!=null ) {
                            if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getFiles().get(0))) {
                                holder1.sdvPic.setVisibility(View.VISIBLE);
                                RoundedCorners roundedCorners = new RoundedCorners(16);
                                RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                                Glide.with(context).asBitmap().load(chatInfoList.get(position).getBody().getFiles().get(0)).apply(options).into(holder1.sdvPic);
                                //点击查看大图
                                holder1.sdvPic.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Tracker.onClick(v);
                                        IntentTools.startImage(context, getChatImageListStr(chatInfoList.get(position).getBody().getFiles().get(0)), imageList);
                                    }
                                });
                            } else {
                                holder1.sdvPic.setVisibility(View.GONE);
                            }
                        } else {
                            holder1.sdvPic.setVisibility(View.GONE);
                        }

                        break;
                    case 3://语音消息
                        holder1.DescPatientLayout.setVisibility(View.GONE);
                        holder1.contentLayout.setVisibility(View.VISIBLE);
                        holder1.tvConent.setVisibility(View.GONE);
                        holder1.sdvPic.setVisibility(View.GONE);
                            if (chatInfoList.get(position).getBody().getFiles() != null) {
                                if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getFiles().get(0))) {
                                    holder1.voiceLayout.setVisibility(View.VISIBLE);
                                    try {
                                        // Same truncation and shared playback toggle as the left
                                        // voice row.
                                        float time = Float.valueOf(chatInfoList.get(position).getBody().getSpeakTime());
                                        int playtime = (int) time;
                                        holder1.tvVoice.setText(playtime + "秒");
                                        holder1.voiceLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Tracker.onClick(v);
                                                if (null != uPlayer && isPlaying) {
                                                    uPlayer.pause();
                                                    uPlayer.stopAnimation(audioView);
                                                    isPlaying = false;
                                                } else {
                                                    startPlay(chatInfoList.get(position).getBody().getFiles().get(0),holder1.audioAnttView);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    holder1.voiceLayout.setVisibility(View.GONE);
                                }
                            } else {
                                holder1.voiceLayout.setVisibility(View.GONE);
                            }

                        break;
                    // Fills the patient description card. A sex value of "1" shows 男 and any other
                    // value 女, so name A, sex "2" and age 30 give "A 女 30岁". A null sex throws,
                    // and the outer catch logs it.
                    case 7: //患者描述
                        holder1.tvConent.setVisibility(View.GONE);
                        holder1.sdvPic.setVisibility(View.GONE);
                        holder1.voiceLayout.setVisibility(View.GONE);
                        if (chatInfoList.get(position).getBody()!=null) {
                            holder1.DescPatientLayout.setVisibility(View.VISIBLE);
                            holder1.nameTsv.setText(chatInfoList.get(position).getBody().getName() + " " +
                                    (!chatInfoList.get(position).getBody().getSex().equals("1") ? "女" : "男") + " " +
                                    chatInfoList.get(position).getBody().getAge() + "岁");
                            holder1.patientDescTv.setText(chatInfoList.get(position).getBody().getContent());
                            if (chatInfoList.get(position).getBody().getFiles()!=null) {
                                RoundedCorners roundedCorners = new RoundedCorners(16);
                                RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                                // One file shows only Image1. Two files show both images with no
                                // counter. More than two add a "+n" counter for the rest, so five
                                // files show "+3". A non-null empty list matches neither branch
                                // and leaves the image views unchanged.
                                if (chatInfoList.get(position).getBody().getFiles() != null && chatInfoList.get(position).getBody().getFiles().size() == 1) {
                                    holder1.imageList.setVisibility(View.VISIBLE);
                                    holder1.imageNumTv.setVisibility(View.GONE);
                                    holder1.Image1.setVisibility(View.VISIBLE);
                                    holder1.Image2.setVisibility(View.GONE);
                                    Glide.with(context).load(chatInfoList.get(position).getBody().getFiles().get(0)).apply(options).into(holder1.Image1);
                                } else if (chatInfoList.get(position).getBody().getFiles() != null && chatInfoList.get(position).getBody().getFiles().size() >= 2) {
                                    holder1.imageList.setVisibility(View.VISIBLE);
                                    holder1.imageNumTv.setVisibility(View.VISIBLE);
                                    holder1.Image1.setVisibility(View.VISIBLE);
                                    holder1.Image2.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(chatInfoList.get(position).getBody().getFiles().get(0)).apply(options).into(holder1.Image1);
                                    Glide.with(context).load(chatInfoList.get(position).getBody().getFiles().get(1)).apply(options).into(holder1.Image2);
                                    if (chatInfoList.get(position).getBody().getFiles().size() > 2) {
                                        holder1.imageNumTv.setVisibility(View.VISIBLE);
                                        holder1.imageNumTv.setText("+" + (chatInfoList.get(position).getBody().getFiles().size() - 2));
                                    } else {
                                        holder1.imageNumTv.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                // A null file list hides the whole image strip along with its
                                // counter.
                                holder1.imageList.setVisibility(View.GONE);
                                holder1.imageNumTv.setVisibility(View.GONE);
                                holder1.Image1.setVisibility(View.GONE);
                                holder1.Image2.setVisibility(View.GONE);
                            }


                        } else {
                            holder1.DescPatientLayout.setVisibility(View.GONE);
                        }
                        // Tapping anywhere on the card calls inquiryPatientDec with no arguments.
                        holder1.DescPatientLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                if (itemTypeClick!=null) {
                                    itemTypeClick.inquiryPatientDec();
                                }
                            }
                        });
                        break;
                    case 15://通知类消息
                        // A notice message on the right hides every content block, leaving only
                        // the time header, the avatar and the send state.
                        holder1.contentLayout.setVisibility(View.GONE);
                        holder1.tvConent.setVisibility(View.GONE);
                        holder1.sdvPic.setVisibility(View.GONE);
                        holder1.voiceLayout.setVisibility(View.GONE);
                        holder1.DescPatientLayout.setVisibility(View.GONE);
                        break;
                }
//****************发送状态设置****************//
                holder1.sendError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (itemTypeClick!=null && chatInfoList.get(position).getHead().getType()!=null) {
                            //重发消息
                            itemTypeClick.inquiryResend(position,
                                    chatInfoList.get(position).getBody().getContent(),
                                    chatInfoList.get(position).getHead().getType(),
                                    chatInfoList.get(position).getHead().getMessageId());
                        }
                    }
                });
                // Status 3 shows the error icon. Status 5 shows the spinner and starts a ten
                // second timer. Any other value hides both. Every bind with status 5 calls
                // startProgress, so a row rebound while sending starts another timer.
                if (chatInfoList.get(position).getHead().getMessageStatus()==3) {
                    holder1.sendError.setVisibility(View.VISIBLE);
                    holder1.sendIngBar.setVisibility(View.GONE);
                } else if (chatInfoList.get(position).getHead().getMessageStatus()==5) {
                    holder1.sendIngBar.setVisibility(View.VISIBLE);
                    // 发送的转圈动画，在收到消息后，隐藏
                    holder1.sendError.setVisibility(View.GONE);
                    //10s内如果没有收到当前消息，就显示为错误状态
                    startProgress(holder1,chatInfoList.get(position));

                } else {
                    holder1.sendIngBar.setVisibility(View.GONE);
                    holder1.sendError.setVisibility(View.GONE);
                }
            } else if (holder instanceof ViewMiddleHolder) {
                //******************************中部视图*****************************//
                ViewMiddleHolder holder1 = (ViewMiddleHolder) holder;
                // Code 100 hides every block and returns before the listeners and the time header
                // are set, so timeLayout keeps whatever visibility it had.
                if (ChatInfoEnum.getChatType(chatInfoList.get(position),
                        (String) SaveUtils.get(context, "USER_ID", "")) == 100) {
                    //隐藏自己的已经废弃消息
                    holder1.TitleLayout.setVisibility(View.GONE);
                    holder1.ideaLayout.setVisibility(View.GONE);
                    holder1.inquirySumLayout.setVisibility(View.GONE);
                    holder1.inquiryRefuseLayout.setVisibility(View.GONE);
                    holder1.noticeText.setVisibility(View.GONE);
                    return;
                }
                if (position == 0) {
                    String hxImTime = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                    if (!StringUtil.isEmpty(hxImTime)) {
                        holder1.timeLayout.setVisibility(View.VISIBLE);
                        holder1.timeLayout.setText(hxImTime);
                    } else {
                        holder1.timeLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (DateUtils.isShowTime(chatInfoList.get(position - 1).getHead().getTime(), chatInfoList.get(position).getHead().getTime())) {
                        //与上一条消息间隔足够时显示时间
                        String hxImTime = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                        if (!StringUtil.isEmpty(hxImTime)) {
                            holder1.timeLayout.setVisibility(View.VISIBLE);
                            holder1.timeLayout.setText(hxImTime);
                        } else {
                            holder1.timeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        holder1.timeLayout.setVisibility(View.GONE);
                    }
                }
                // inquiryBtn and ideaLayout both open the plan with the message's visitId and
                // prescribeIds. Both listeners are set for every middle row, whatever its type.
                holder1.inquiryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (itemTypeClick!=null) {
                            itemTypeClick.inquiryPlan(chatInfoList.get(position).getBody().getVisitId(),chatInfoList.get(position).getBody().getPrescribeIds());
                        }
                    }
                });
                holder1.ideaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (itemTypeClick!=null) {
                            itemTypeClick.inquiryPlan(chatInfoList.get(position).getBody().getVisitId(),chatInfoList.get(position).getBody().getPrescribeIds());
                        }
                    }
                });
                switch (chatInfoList.get(position).getHead().getType()) {
                    case 6:
                        holder1.TitleLayout.setVisibility(View.GONE);
                        holder1.ideaLayout.setVisibility(View.GONE);
                        holder1.inquirySumLayout.setVisibility(View.GONE);
                        holder1.inquiryRefuseLayout.setVisibility(View.GONE);
                        // Links in the content become spans whose tap passes a type string to
                        // itemTypeClick.txtType. Setting LinkMovementMethod is what lets those
                        // spans receive taps.
                        if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getContent())) {
                            holder1.noticeText.setVisibility(View.VISIBLE);
                            holder1.noticeText.setText(
                                    CommonUtils.getClickableHtml(chatInfoList.get(position).getBody().getContent(), new CommonUtils.TextClickListener() {
                                        @Override
                                        public void onClickListener(String type) {
                                            Logger.e("result=====" + type);
                                            if (itemTypeClick!=null) {
                                                itemTypeClick.txtType(type);
                                            }
                                        }
                                    })
                            );
                            holder1.noticeText.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            holder1.noticeText.setVisibility(View.GONE);
                        }
                        break;
                    case 8: //开出处方
                        holder1.noticeText.setVisibility(View.GONE);
                        holder1.TitleLayout.setVisibility(View.GONE);
                        holder1.inquiryRefuseLayout.setVisibility(View.GONE);
                        holder1.inquirySumLayout.setVisibility(View.GONE);
                        holder1.ideaLayout.setVisibility(View.VISIBLE);
                        holder1.ideaTitleTv.setText(chatInfoList.get(position).getBody().getTitle());
                        holder1.ideaTimeTv.setText(DateUtils.stampToDate(chatInfoList.get(position).getBody().getTime()));
                        // Same sex rule as the patient card: "1" gives 男, and anything else 女.
                        holder1.infoTv.setText(chatInfoList.get(position).getBody().getName() + " " + (!chatInfoList.get(position).getBody().getSex().equals("1") ? "女" : "男") + " " + chatInfoList.get(position).getBody().getAge() + "岁");
                        holder1.inquiryBtn.setText(chatInfoList.get(position).getBody().getButtonContent());
                        holder1.infoDiaTv.setText("诊断 " + chatInfoList.get(position).getBody().getDiagnose());
                        holder1.descImText.setText(chatInfoList.get(position).getBody().getContent());
                        // preStatus picks the background of the status badge. Values outside 1 to
                        // 6 leave the badge as it was.
                        switch (chatInfoList.get(position).getBody().getPreStatus()) {
                            case 1://待审核
                                holder1.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_wait_bg));
                                break;
                            case 2://审核中
                                holder1.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_sh_bg));
                                break;
                            case 3://审核失败
                                holder1.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_refuse_bg));
                                break;
                            case 4://待支付
                                holder1.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_pay_bg));
                                break;
                            case 5://已支付
                                holder1.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_payed_bg));
                                break;
                            case 6://已取消
                                holder1.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_cancel_bg));
                                break;
                        }
                        break;
                    case 9: //问诊小结
                        holder1.noticeText.setVisibility(View.GONE);
                        holder1.TitleLayout.setVisibility(View.GONE);
                        holder1.ideaLayout.setVisibility(View.GONE);
                        holder1.inquiryRefuseLayout.setVisibility(View.GONE);
                        holder1.inquirySumLayout.setVisibility(View.VISIBLE);
                        // Fills the summary card; a tap opens the result for the message's
                        // visitId.
                        holder1.inSumTv.setText(chatInfoList.get(position).getBody().getTitle());
                        holder1.inDetailTv.setText(chatInfoList.get(position).getBody().getContent());
                        holder1.jumpTv.setText(chatInfoList.get(position).getBody().getJumpContent());
                        holder1.inquirySumLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                if (itemTypeClick != null) {
                                    itemTypeClick.InquiryResult(chatInfoList.get(position).getBody().getVisitId());
                                }
                            }
                        });
                        break;
                    case 10:
                        Logger.e("邀请评价了");
                        // Reuses the summary card with fixed texts. It always shows a header from
                        // DateUtils.getFirstTimeByDate, replacing the gap-based header set above,
                        // and a tap sends visitId to inquiryInviteEve.
                        holder1.timeLayout.setVisibility(View.VISIBLE);
                        String time=DateUtils.getFirstTimeByDate(chatInfoList.get(position).getHead().getTime(),true);
                        holder1.timeLayout.setText(time);
                        holder1.noticeText.setVisibility(View.GONE);
                        holder1.ideaLayout.setVisibility(View.GONE);
                        holder1.inquirySumLayout.setVisibility(View.VISIBLE);
                        holder1.inSumTv.setText("邀请评价");
                        holder1.inDetailTv.setText("欢迎对服务做出评价");
                        holder1.jumpTv.setText("查看");
                        holder1.inquiryRefuseLayout.setVisibility(View.GONE);
                        holder1.TitleLayout.setVisibility(View.GONE);
                        holder1.inquirySumLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                if (itemTypeClick != null) {
                                    itemTypeClick.inquiryInviteEve(chatInfoList.get(position).getBody().getVisitId());
                                }
                            }
                        });
                        break;
                    case 11: //问诊拒绝消息
                        holder1.noticeText.setVisibility(View.GONE);
                        holder1.TitleLayout.setVisibility(View.GONE);
                        holder1.ideaLayout.setVisibility(View.GONE);
                        holder1.inquirySumLayout.setVisibility(View.GONE);
                        holder1.inquiryRefuseLayout.setVisibility(View.VISIBLE);
                        holder1.imRefuseTv.setText(chatInfoList.get(position).getBody().getTitle());
                        holder1.imRefuseContent.setText(chatInfoList.get(position).getBody().getContent());
                        break;
                    case 13: //图文开始问诊和返回消息
                        // Only content exactly equal to 问诊开始 gets a time header, replacing the
                        // gap-based one; every other message of this type hides it. Null content
                        // throws here and is logged by the outer catch.
                        if (chatInfoList.get(position).getBody().getContent().equals("问诊开始")) {
                            String time1=DateUtils.getFirstTimeByDate(chatInfoList.get(position).getHead().getTime(),true);
                            if (!StringUtil.isEmpty(time1)) {
                                holder1.timeLayout.setVisibility(View.VISIBLE);
                                holder1.timeLayout.setText(time1);
                            } else {
                                holder1.timeLayout.setVisibility(View.GONE);
                            }
                        } else  {
                            holder1.timeLayout.setVisibility(View.GONE);
                        }
                        holder1.noticeText.setVisibility(View.GONE);
                        holder1.ideaLayout.setVisibility(View.GONE);
                        holder1.inquirySumLayout.setVisibility(View.GONE);
                        holder1.inquiryRefuseLayout.setVisibility(View.GONE);
                        holder1.TitleLayout.setVisibility(View.VISIBLE);
                        // endTv shows the message content whether or not a time header was shown.
                        holder1.endTv.setText(chatInfoList.get(position).getBody().getContent());
                        break;
                }
            }
        } catch (Exception e) {
            // Logs failures from the right and middle branches. The row may be left partly bound.
            Logger.e("exception=" + e.getMessage());
        }

    }
    /**
     * @desc:监听消息显示状态
     */
    private void startProgress(ViewRightHolder progress, ChatImDateBean dateBean) {
        // Starts a ten second countdown for a row that is still sending. When it ends, the message
        // is looked up by id in the current list. If that entry still has status 5, the spinner is
        // swapped for the error icon and dateBean is marked 3. If synchronizedDateList has already
        // set the status to 0, the timer changes nothing.
        if (progress != null) {
            //秒表
                cdt = new CountDownTimer(10000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        try {
                            if (progress != null) {
                                // The list is read as it is at finish time, including messages
                                // added after the timer started.
                                for (ChatImDateBean chat : chatInfoList) {
                                    if (dateBean.getHead().getMessageId().equals(chat.getHead().getMessageId())) {
                                        // The status is taken from the list entry, the one that
                                        // synchronizedDateList updates. A message id with no entry
                                        // in the list changes nothing.
                                        if (chat.getHead().getMessageStatus()==5) {
                                            progress.sendIngBar.setVisibility(View.GONE);
                                            progress.sendError.setVisibility(View.VISIBLE);
                                            // dateBean is the same object as the matched entry,
                                            // because onBindViewHolder passes the bean it took
                                            // from this list.
                                            dateBean.getHead().setMessageStatus(3);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger.e("-Exception--"+e.getMessage());
                        }
                    }
                };
            cdt.start();
        }
    }

    /**
     * 音频开始播放
     */
    private void startPlay(String voiceUrl, View view) {
        // Before switching rows, the previous row's frame animation is stopped and reset to frame
        // 0, so the old row stops animating. The cast requires that view's background to be an
        // AnimationDrawable.
        if (this.audioView != null) {
            AnimationDrawable animDrawbale = (AnimationDrawable) this.audioView.getBackground();
            if (animDrawbale.isRunning()) {
                animDrawbale.stop();
                animDrawbale.selectDrawable(0);
            }
            this.audioView = null;
        }
        this.audioView = view;
        // A new AudioUPlayer is made on every start. isPlaying is set so the next tap on any voice
        // row pauses this clip.
        uPlayer = new AudioUPlayer(voiceUrl, view);
        uPlayer.start();   //开始播放
        isPlaying = true;
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        // Acts only when a player exists and is marked playing. It then stops playback, stops the
        // animation and drops the player. With uPlayer null, the next tap on a voice row goes to
        // startPlay.
        if (null != uPlayer) {
            if (isPlaying) {
                uPlayer.stop();
                if (audioView!=null) {
                    uPlayer.stopAnimation(audioView);
                }
                uPlayer = null;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return chatInfoList == null ? 0 : chatInfoList.size();
    }
    /**
     *@发送左边的聊天消息
     */
    class ViewLeftHolder extends RecyclerView.ViewHolder {
        /**
         * Every id below must exist in hx_item_chat_left, because ButterKnife.bind in the
         * constructor throws on any missing required view.
         */
        @BindView(R.id.timeLayout)
        TextView timeLayout;
        @BindView(R.id.sdvImg)
        SimpleDraweeView sdvImg;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.tvConent)
        TextView tvConent;
        @BindView(R.id.audio_antt_view)
        View audioAnttView;
        @BindView(R.id.tvVoice)
        TextView tvVoice;
        @BindView(R.id.voiceLayout)
        RelativeLayout voiceLayout;
        @BindView(R.id.sdvPic)
        ImageView sdvPic;
        @BindView(R.id.noticeTitle)
        TextView noticeTitle;
        @BindView(R.id.noticeline)
        View noticeline;
        @BindView(R.id.noticeLayout)
        RelativeLayout noticeLayout;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.productTv)
        TextView productTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.recommendLayout)
        RelativeLayout recommendLayout;
        @BindView(R.id.detailTv)
        TextView detailTv;
        @BindView(R.id.commentTv)
        TextView commentTv;
        @BindView(R.id.productIv)
        ImageView productIv;


        ViewLeftHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every field before onBindViewHolder can use the
            // holder.
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     *@发送右边的聊天消息
     */
    class ViewRightHolder extends RecyclerView.ViewHolder {
        /**
         * Ids come from hx_item_chat_right. sendError and sendIngBar exist only in this holder, so
         * the send state is handled in the right branch alone.
         */
        @BindView(R.id.timeLayout)
        TextView timeLayout;
        @BindView(R.id.sdvImg)
        SimpleDraweeView sdvImg;
        @BindView(R.id.sendError)
        ImageView sendError;
        @BindView(R.id.sendIngBar)
        ProgressBar sendIngBar;
        @BindView(R.id.tvConent)
        TextView tvConent;
        @BindView(R.id.audio_antt_view)
        View audioAnttView;
        @BindView(R.id.tvVoice)
        TextView tvVoice;
        @BindView(R.id.voiceLayout)
        RelativeLayout voiceLayout;
        @BindView(R.id.sdvPic)
        ImageView sdvPic;
        @BindView(R.id.contentLayout)
        LinearLayout contentLayout;
        @BindView(R.id.DescPatientLayout)
        RelativeLayout DescPatientLayout;
        @BindView(R.id.patientDescTv)
        TextView patientDescTv;
        @BindView(R.id.imageList)
        LinearLayout imageList;
        @BindView(R.id.Image1)
        ImageView Image1;
        @BindView(R.id.Image2)
        ImageView Image2;
        @BindView(R.id.imageNumTv)
        TextView imageNumTv;
        @BindView(R.id.nameTsv)
        TextView nameTsv;


        ViewRightHolder(View itemView) {
            super(itemView);
            // All fields are bound here, before the adapter first binds data to this holder.
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     *@中间的系统消息
     */
    class ViewMiddleHolder extends RecyclerView.ViewHolder {
        /**
         * Ids come from hx_item_chat_mid. The fields cover every middle card the binder switches
         * between, and each must be present even for types that hide it.
         */
        @BindView(R.id.timeLayout)
        TextView timeLayout;
        @BindView(R.id.noticeText)
        TextView noticeText;
        @BindView(R.id.endTv)
        TextView endTv;
        @BindView(R.id.TitleLayout)
        RelativeLayout TitleLayout;
        @BindView(R.id.statusTypeIm)
        ImageView statusTypeIm;
        @BindView(R.id.ideaIm)
        ImageView ideaIm;
        @BindView(R.id.ideaTitleTv)
        TextView ideaTitleTv;
        @BindView(R.id.ideaTimeTv)
        TextView ideaTimeTv;
        @BindView(R.id.infoTv)
        TextView infoTv;
        @BindView(R.id.infoDiaTv)
        TextView infoDiaTv;
        @BindView(R.id.inquiryBtn)
        Button inquiryBtn;
        @BindView(R.id.ideaLayout)
        RelativeLayout ideaLayout;
        @BindView(R.id.inSumPic)
        ImageView inSumPic;
        @BindView(R.id.inSumTv)
        TextView inSumTv;
        @BindView(R.id.inDetailTv)
        TextView inDetailTv;
        @BindView(R.id.inquirySumLayout)
        RelativeLayout inquirySumLayout;
        @BindView(R.id.imRefuseTv)
        TextView imRefuseTv;
        @BindView(R.id.inquiryRefuseLayout)
        RelativeLayout inquiryRefuseLayout;
        @BindView(R.id.jumpTv)
        TextView jumpTv;
        @BindView(R.id.imRefuseContent)
        TextView imRefuseContent;
        @BindView(R.id.descImText)
        TextView descImText;


        ViewMiddleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     * 消息条目点击回调
     * */
    public interface itemTypeClick {
        /**
         * Every call site checks itemTypeClick for null first, so an adapter with no listener set
         * still binds its rows and ignores taps.
         */
        void txtType(String type);//文本类型点击
        void inquiryPlan(String visitId,List<String> prescribeIds);//查看处方
        void inquiryInviteEve(String visitId);//医生邀请评价
        /**
         * position is the adapter position captured at bind time. type is the message head's type,
         * unboxed.
         */
        void inquiryResend(int position,String content,int type,String messageId);//消息重发
        void inquiryLagerPic(String  imagUrl);//大图
        void inquiryLagerTxt(String  imagUrl);//文本大图
        void inquiryDocTRecom(String title, String url);//医生推荐
        void inquiryPatientDec();//病人描述
        void InquiryResult(String visitId);//问诊结果
        void voicePlay(String  voiceUrl);//声音播放
    }
    public itemTypeClick getItemTypeClick() {
        return itemTypeClick;
    }

    /**
     * Click handlers read this field at tap time, so setting or changing the listener also affects
     * rows already bound.
     */
    public void setItemTypeClick(HxImChatAdapter.itemTypeClick itemTypeClick) {
        this.itemTypeClick = itemTypeClick;
    }

}
