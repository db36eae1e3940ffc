/*
 * Feeds a RecyclerView of team chat messages from a list of ChatImDateBean, choosing a left, right
 * or centred row per message and filling it according to the message head's type. getItemViewType
 * asks ChatInfoEnum, using the user id saved under USER_ID, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder shows the section for that type, hides the others, and sets
 * click listeners that report through the itemTypeClick callback. Audio state (uPlayer, audioView,
 * isPlaying) is shared by all voice rows, and right rows in the sending state start a ten-second
 * timer that can mark them failed. Callers change the data through setDateList, addDateList and
 * synchronizedDateList, and end audio with stopPlay.
 */
package com.lannevan.cf_hospitalapp.hx.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.audio.AudioUPlayer;
import com.lannevan.cf_hospitalapp.doctor.bean.TeamMemberBena;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatSessionDate;
import com.lannevan.cf_hospitalapp.hx.utils.DateUtils;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.IntentTools;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.OnDoubleClickListener;

import java.util.List;

/**
 * description: 在线沟通adapter
 */
public class HxImTeamChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list passed in is held by reference, not copied. addDateList appends to that same
     * object, so the caller sees the new entries too.
     */
    private List<ChatImDateBean> chatInfoList;
    /**
     * View type codes. onCreateViewHolder maps 0, 1 and 2 to the left, right and centred layouts,
     * and sends any other code to the centred one as well.
     */
    public final static int LEFT = 0;
    public final static int RIGHT = 1;
    public final static int MIDDLE = 2;
    /**
     * Comma-joined first file of every image message. getChatImageListStr rebuilds it, and it is
     * then handed to the image viewer together with an index into it.
     */
    private String imageList = "";
    /**
     * Current player. startPlay replaces it on every start and stopPlay nulls it.
     */
    private AudioUPlayer uPlayer;
    /**
     * Audio view of the clip last started. Its frame animation is stopped on pause and rewound
     * before another clip starts.
     */
    private View audioView;
    /**
     * One flag for every row: while it is true, a tap on any voice row pauses playback instead of
     * starting a clip.
     */
    private boolean isPlaying;
    /**
     * Receiver of row taps. Every handler that calls it checks it for null first, so an adapter
     * without one ignores those taps.
     */
    private itemTypeClick itemTypeClick;
    ChatSessionDate sessionDate;
    /**
     * Holds only the most recently started sending timer.
     */
    CountDownTimer cdt;
    /**
     * Team member data that getUserImageUrl searches to resolve a sender's name and avatar. While
     * it is null, binding changes neither view.
     */
    private TeamMemberBena.DataBean dateDetailMember;

    private String userId;


    /**
     * A null list is allowed and counts as zero items through getItemCount.
     */
    public HxImTeamChatAdapter(Context context, List<ChatImDateBean> list, String userId) {
        this.context = context;
        this.chatInfoList = list;
    }

    /**
     * Swaps in a new list, also held by reference, and redraws every row.
     */
    public void setDateList(List<ChatImDateBean> chatInfoList) {
        this.chatInfoList = chatInfoList;
        notifyDataSetChanged();
    }

    /**
     * Appends one message and announces an insert at the new last index: with 4 rows the new one
     * lands at index 4. Any exception, such as one from a null list, is swallowed, so nothing is
     * added or announced.
     */
    public void addDateList(ChatImDateBean chatDateBean) {
        try {

            chatInfoList.add(chatDateBean);
            notifyItemInserted(chatInfoList.size() - 1);
        } catch (Exception e) {

        }

    }

    /**
     * Marks the stored message as sent once the given message arrives. Every row whose head
     * messageId equals the given body messageId gets status 0, which binding treats as normal: no
     * spinner and no error icon once the rows are redrawn. A null list skips the loop.
     */
    public void synchronizedDateList(ChatImDateBean chatDateBean) {
        ChatImDateBean date;
        try {
            if (chatInfoList != null) {
                for (int i = 0; i < chatInfoList.size(); i++) {
                    date = chatInfoList.get(i);
                    if (chatDateBean.getBody().getMessageId().equals(date.getHead().getMessageId())) {
                        date.getHead().setMessageStatus(0);
                    }
                }
            }
            // The redraw runs on every call, even when no row matched the id.
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }




 public void setSessionDate(ChatSessionDate sessionDate){
        this.sessionDate=sessionDate;
    }


    /**
     * getUserImageUrl reads this on each bind. No notify is issued here, so names and avatars
     * appear only on rows bound after the call.
     */
    public void setDateDetail(TeamMemberBena.DataBean dateDetail) {
        this.dateDetailMember = dateDetail;
    }

    /**
     * Rebuilds imageList from the first file of each type-2 message in list order and returns the
     * position of img in it. With image files a, b and c, imageList becomes "a,b,c,"; split drops
     * the trailing empty piece, so img b returns 1. An img not found, or any exception such as an
     * image message with an empty files list, returns 1.
     */
    public int getChatImageListStr(String img) {
        try {
            // Cleared first so repeated taps do not pile up entries from earlier calls.
            imageList = "";
            for (ChatImDateBean chatInfo : chatInfoList) {
                // 2：图片消息
                if (chatInfo.getHead().getType().equals(2)) {
                    // Only the first file of each image message is collected, the same file a
                    // picture row displays.
                    if (!StringUtil.isEmpty(chatInfo.getBody().getFiles().get(0))) {
                        imageList = imageList + chatInfo.getBody().getFiles().get(0) + ",";

                    }
                }
            }
            String[] arr = imageList.split(",");
            for (int j = 0; j < arr.length; j++) {
                if (arr[j].equals(img)) {
                    return j;
                }
            }
            return 1;
        } catch (Exception E) {

        }
        return 1;
    }

    /**
     * Linear search of the team member list for the entry whose userId equals sender. Returns null
     * when no team data was set, when nothing matches, or when an exception is caught, for example
     * from a null sender or a null member list.
     */
    public TeamMemberBena.DataBean.MemberListBean getUserImageUrl(String sender) {
        if (dateDetailMember == null) {
            return null;
        }
        try {
            for (TeamMemberBena.DataBean.MemberListBean imageBean : dateDetailMember.getMemberList()) {
                if (sender.equals(imageBean.getUserId())) {
                    return imageBean;
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType. A code other than LEFT, RIGHT or MIDDLE, such as
        // the 100 that binding checks for, still gets the centred layout.
        switch (viewType) {
            case LEFT:
                // attachToRoot false leaves adding the row to the parent to RecyclerView.
                return new ViewLeftHolder(LayoutInflater.from(context).inflate(R.layout.hx_item_team_chat_left, viewGroup, false));
            case RIGHT:
                return new ViewRightHolder(LayoutInflater.from(context).inflate(R.layout.hx_item_team_chat_right, viewGroup, false));
            case MIDDLE:
                return new ViewMiddleHolder(LayoutInflater.from(context).inflate(R.layout.hx_item_chat_mid, viewGroup, false));
            default:
                return new ViewMiddleHolder(LayoutInflater.from(context).inflate(R.layout.hx_item_chat_mid, viewGroup, false));
        }
    }

    // 通过判断，显示类型
    @Override
    public int getItemViewType(int position) {
        // ChatInfoEnum chooses the code from the message and the user id saved under USER_ID. The
        // id is read from SaveUtils on every call, with an empty string as the default.
        return ChatInfoEnum.getChatType(chatInfoList.get(position), ( String)SaveUtils.get(context,"USER_ID",""));
    }



    /**
     * Dispatches on holder class. Each branch sets the time header and then the section for the
     * message type, hiding the other sections because holders are reused and would otherwise keep
     * an earlier message's layout. An exception inside a branch is logged and leaves the row
     * partly filled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof ViewLeftHolder) {
                try {
                    ViewLeftHolder holder = (ViewLeftHolder) viewHolder;
                    // The first row always tries to show its time. Later rows show it only when
                    // DateUtils.isShowTime accepts the step from the previous row's head time to
                    // this one. An empty formatted time hides the header.
                    if (position == 0) {
                        String time = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                        if (!StringUtil.isEmpty(time)) {
                            holder.timeLayout.setVisibility(View.VISIBLE);
                            holder.timeLayout.setText(time);
                        } else {
                            holder.timeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (DateUtils.isShowTime(chatInfoList.get(position - 1).getHead().getTime(), chatInfoList.get(position).getHead().getTime())) {
                            String time = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                            if (!StringUtil.isEmpty(time)) {
                                holder.timeLayout.setVisibility(View.VISIBLE);
                                holder.timeLayout.setText(time);
                            } else {
                                holder.timeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            holder.timeLayout.setVisibility(View.GONE);
                        }
                    }
                    // Name and avatar come from the team data. With no matching member neither
                    // view is changed here.
                    TeamMemberBena.DataBean.MemberListBean imageBean = getUserImageUrl(chatInfoList.get(position).getHead().getSender());
                    if (imageBean != null) {
                        holder.tv_name_title.setText(imageBean.getPrefixName()+" "+imageBean.getName());
                        if (!StringUtil.isEmpty(imageBean.getImg())) {
                            holder.sdvImg.setImageURI(Uri.parse(imageBean.getImg()));
                        }
                    }

                    // The head type selects the content. Types other than 1, 2, 3, 12 and 15 match
                    // no case and change no section.
                    switch (chatInfoList.get(position).getHead().getType()) {
                        case 1: // 文本
                            holder.recommendLayout.setVisibility(View.GONE);
                            holder.voiceLayout.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            holder.sdvPic.setVisibility(View.GONE);
                            // Text is shown only when non-empty, and the double-click touch
                            // listener receives the same text.
                            if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getContent())) {
                                holder.tvConent.setVisibility(View.VISIBLE);
                                holder.tvConent.setText(chatInfoList.get(position).getBody().getContent());
                                holder.tvConent.setOnTouchListener(new OnDoubleClickListener(context, chatInfoList.get(position).getBody().getContent()));
                            } else {
                                holder.tvConent.setVisibility(View.GONE);
                            }

                            break;
                        case 2: // 图片
                            holder.recommendLayout.setVisibility(View.GONE);
                            holder.tvConent.setVisibility(View.GONE);
                            holder.voiceLayout.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            // The picture loads with centre crop and rounded corners of 10. A null
                            // files list or an empty first file hides it.
                            if (chatInfoList.get(position).getBody().getFiles() != null) {
                                if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getFiles().get(0))) {
                                    holder.sdvPic.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(chatInfoList.get(position).getBody().getFiles().get(0))
                                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10))).into(holder.sdvPic);
                                    holder.sdvPic.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Reports the click to the applog tracker before
                                            // handling it.
                                            Tracker.onClick(view);
                                            // Java evaluates arguments left to right, so
                                            // getChatImageListStr rebuilds imageList before the
                                            // field is read as the second argument. The viewer
                                            // thus gets the full list plus this picture's index in
                                            // it.
                                            IntentTools.startImage(context, getChatImageListStr(chatInfoList.get(position).getBody().getFiles().get(0)), imageList);
                                        }
                                    });
                                } else {
                                    holder.sdvPic.setVisibility(View.GONE);
                                }
                            } else {
                                holder.sdvPic.setVisibility(View.GONE);
                            }
                            break;
                        case 3: // 语音
                            holder.recommendLayout.setVisibility(View.GONE);
                            holder.tvConent.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            holder.sdvPic.setVisibility(View.GONE);
                            if (chatInfoList.get(position).getBody().getFiles() != null) {
                                if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getFiles().get(0))) {
                                    holder.voiceLayout.setVisibility(View.VISIBLE);
                                    try {
                                        // speakTime is parsed as a float and truncated, so "12.7"
                                        // shows 12秒. If parsing throws, the catch below skips both
                                        // the label and the click listener.
                                        float time = Float.valueOf(chatInfoList.get(position).getBody().getSpeakTime());
                                        holder.tvVoice.setText((int) time + "秒");
                                        holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Tracker.onClick(view);
                                                // isPlaying covers all rows. While any clip plays,
                                                // this tap pauses it and stops the animation of the
                                                // row that started it; the next tap starts this
                                                // row's file.
                                                if (isPlaying) {
                                                    uPlayer.pause();
                                                    uPlayer.stopAnimation(audioView);
                                                    isPlaying = false;
                                                } else {
                                                    // Plays this row's first file and animates this
                                                    // row's audio view, which becomes audioView for the
                                                    // next pause or stop.
                                                    startPlay(chatInfoList.get(position).getBody().getFiles().get(0), holder.audioAnttView);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    holder.voiceLayout.setVisibility(View.GONE);
                                }
                            } else {
                                holder.voiceLayout.setVisibility(View.GONE);
                            }
                            break;

                        // The card appears only when goods is non-null. Its texts come from the
                        // body title and jumpContent, plus the first goods entry's image and title
                        // and the body content when at least one entry exists.
                        case 12: // 医生推荐
                            holder.voiceLayout.setVisibility(View.GONE);
                            holder.tvConent.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            holder.sdvPic.setVisibility(View.GONE);
                            if (chatInfoList.get(position).getBody().getGoods() != null) {
                                holder.recommendLayout.setVisibility(View.VISIBLE);
                                holder.commentTv.setText(chatInfoList.get(position).getBody().getTitle());
                                holder.detailTv.setText(chatInfoList.get(position).getBody().getJumpContent());
                                if (chatInfoList.get(position).getBody().getGoods() != null &&
                                        chatInfoList.get(position).getBody().getGoods().size() > 0) {
                                    Glide.with(context).load(chatInfoList.get(position).getBody().getGoods().get(0).getImg())
                                            .into(holder.productIv);
                                    holder.productTv.setText(chatInfoList.get(position).getBody().getGoods().get(0).getTitle());
                                    // timeTv receives the body content, not a formatted time.
                                    holder.timeTv.setText(chatInfoList.get(position).getBody().getContent());
                                }
                            } else {
                                holder.recommendLayout.setVisibility(View.GONE);
                            }
                            // The listener is set even when the card is hidden. A click forwards
                            // the content and url of the first goods entry, if there is one.
                            holder.recommendLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Tracker.onClick(v);
                                    if (itemTypeClick != null && chatInfoList.get(position).getBody().getGoods().size() > 0) {
                                        itemTypeClick.inquiryDocTRecom(chatInfoList.get(position).getBody().getGoods().get(0).getContent(),
                                                chatInfoList.get(position).getBody().getGoods().get(0).getUrl());
                                    }
                                }
                            });
                            break;
                        case 15: // 通知
                            holder.voiceLayout.setVisibility(View.GONE);
                            holder.sdvPic.setVisibility(View.GONE);
                            holder.tvConent.setVisibility(View.GONE);
                            holder.recommendLayout.setVisibility(View.GONE);
                            holder.noticeLayout.setVisibility(View.GONE);
                            // noticeLayout ends visible. Both notice texts go through
                            // getClickableHtml with no click listener.
                            holder.noticeLayout.setVisibility(View.VISIBLE);
                            holder.noticeTitle.setText(CommonUtils.getClickableHtml(chatInfoList.get(position).getBody().getContent(), null));
                            holder.tv_content.setText(CommonUtils.getClickableHtml(chatInfoList.get(position).getBody().getSysContent(), null));
                            break;

                    }
                } catch (Exception e) {
                    Logger.e("exception" + e.getMessage());
                }
            } else if (viewHolder instanceof ViewRightHolder) {
                try {
                    ViewRightHolder holder = (ViewRightHolder) viewHolder;
                    // Same time-header rule as for left rows.
                    if (position == 0) {
                        String time = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                        if (!StringUtil.isEmpty(time)) {
                            holder.timeLayout.setVisibility(View.VISIBLE);
                            holder.timeLayout.setText(time);
                        } else {
                            holder.timeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (DateUtils.isShowTime(chatInfoList.get(position - 1).getHead().getTime(), chatInfoList.get(position).getHead().getTime())) {
                            String time = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                            if (!StringUtil.isEmpty(time)) {
                                holder.timeLayout.setVisibility(View.VISIBLE);
                                holder.timeLayout.setText(time);
                            } else {
                                holder.timeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            holder.timeLayout.setVisibility(View.GONE);
                        }
                    }
                    // Sender name and avatar resolve the same way as for left rows.
                    TeamMemberBena.DataBean.MemberListBean imageBean = getUserImageUrl(chatInfoList.get(position).getHead().getSender());
                    if (imageBean != null) {
                        holder.tv_name_title.setText(imageBean.getPrefixName()+" "+imageBean.getName());
                        if (!StringUtil.isEmpty(imageBean.getImg())) {
                            holder.sdvImg.setImageURI(Uri.parse(imageBean.getImg()));
                        }
                    }
                    // Types other than 1, 2, 3, 7 and 15 match no case and leave every section as
                    // it was.
                    switch (chatInfoList.get(position).getHead().getType()) {
                        case 1: // 文本
                            holder.DescPatientLayout.setVisibility(View.GONE);
                            // contentLayout wraps the text, picture and voice views, so it is
                            // shown for those types and hidden for notices.
                            holder.contentLayout.setVisibility(View.VISIBLE);
                            holder.voiceLayout.setVisibility(View.GONE);
                            holder.sdvPic.setVisibility(View.GONE);
                            if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getContent())) {
                                holder.tvConent.setVisibility(View.VISIBLE);

                                holder.tvConent.setText(chatInfoList.get(position).getBody().getContent());
                                holder.tvConent.setOnTouchListener(new OnDoubleClickListener(context, chatInfoList.get(position).getBody().getContent()));
                            } else {
                                holder.tvConent.setVisibility(View.GONE);
                            }

                            break;
                        case 2: // 图片
                            holder.DescPatientLayout.setVisibility(View.GONE);
                            holder.contentLayout.setVisibility(View.VISIBLE);
                            holder.tvConent.setVisibility(View.GONE);
                            holder.voiceLayout.setVisibility(View.GONE);
                            if (chatInfoList.get(position).getBody().getFiles() != null) {
                                if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getFiles().get(0))) {
                                    holder.sdvPic.setVisibility(View.VISIBLE);
                                    // Picture loading and viewer launch work exactly as for left
                                    // rows, including the argument order that rebuilds imageList
                                    // first.
                                    Glide.with(context).load(chatInfoList.get(position).getBody().getFiles().get(0))
                                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10))).into(holder.sdvPic);
                                    holder.sdvPic.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Tracker.onClick(view);
                                            IntentTools.startImage(context, getChatImageListStr(chatInfoList.get(position).getBody().getFiles().get(0)), imageList);
                                        }
                                    });
                                } else {
                                    holder.sdvPic.setVisibility(View.GONE);
                                }
                            } else {
                                holder.sdvPic.setVisibility(View.GONE);
                            }
                            break;
                        case 3: // 语音
                            holder.DescPatientLayout.setVisibility(View.GONE);
                            holder.contentLayout.setVisibility(View.VISIBLE);
                            holder.tvConent.setVisibility(View.GONE);
                            holder.sdvPic.setVisibility(View.GONE);
                            if (chatInfoList.get(position).getBody().getFiles() != null) {
                                if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getFiles().get(0))) {
                                    holder.voiceLayout.setVisibility(View.VISIBLE);
                                    try {
                                        // Same parse and play toggle as for left rows. A speakTime
                                        // that does not parse leaves the voice row without a tap
                                        // handler.
                                        float time = Float.valueOf(chatInfoList.get(position).getBody().getSpeakTime());
                                        holder.tvVoice.setText((int) time + "秒");
                                        holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Tracker.onClick(view);
                                                if (isPlaying) {
                                                    uPlayer.pause();
                                                    uPlayer.stopAnimation(audioView);
                                                    isPlaying = false;
                                                } else {
                                                    startPlay(chatInfoList.get(position).getBody().getFiles().get(0), holder.audioAnttView);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    holder.voiceLayout.setVisibility(View.GONE);
                                }
                            } else {
                                holder.voiceLayout.setVisibility(View.GONE);
                            }
                            break;

                        case 7: // 病人基本信息
                            holder.voiceLayout.setVisibility(View.GONE);
                            holder.tvConent.setVisibility(View.GONE);
                            holder.sdvPic.setVisibility(View.GONE);

                            // nameTsv reads name, sex and age, with sex "1" shown as 男 and any
                            // other non-null value as 女; for example, name A, sex 2 and age 30
                            // give "A 女 30岁".
                            if (chatInfoList.get(position).getBody() != null) {
                                holder.DescPatientLayout.setVisibility(View.VISIBLE);
                                holder.nameTsv.setText(chatInfoList.get(position).getBody().getName() + " " + ((chatInfoList.get(position).getBody().getSex().equals("1")) ? "男" : "女") + " " + chatInfoList.get(position).getBody().getAge() + "岁");
                                holder.patientDescTv.setText(chatInfoList.get(position).getBody().getContent());
                                if (chatInfoList.get(position).getBody().getFiles() != null) {
                                    RoundedCorners roundedCorners = new RoundedCorners(16);
                                    RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                                    // One file shows one preview. Two or more show two previews,
                                    // plus a count of the rest beyond two: 5 files give "+3". A
                                    // non-null but empty list matches neither branch and changes
                                    // no preview view.
                                    if (chatInfoList.get(position).getBody().getFiles() != null && chatInfoList.get(position).getBody().getFiles().size() == 1) {
                                        holder.imageList.setVisibility(View.VISIBLE);
                                        holder.imageNumTv.setVisibility(View.GONE);
                                        holder.Image1.setVisibility(View.VISIBLE);
                                        holder.Image2.setVisibility(View.GONE);
                                        Glide.with(context).load(chatInfoList.get(position).getBody().getFiles().get(0)).apply(options).into(holder.Image1);

                                    } else if (chatInfoList.get(position).getBody().getFiles() != null && chatInfoList.get(position).getBody().getFiles().size() >= 2) {
                                        holder.imageList.setVisibility(View.VISIBLE);
                                        holder.imageNumTv.setVisibility(View.VISIBLE);
                                        holder.Image1.setVisibility(View.VISIBLE);
                                        holder.Image2.setVisibility(View.VISIBLE);
                                        Glide.with(context).load(chatInfoList.get(position).getBody().getFiles().get(0)).apply(options).into(holder.Image1);
                                        Glide.with(context).load(chatInfoList.get(position).getBody().getFiles().get(1)).apply(options).into(holder.Image2);
                                        if (chatInfoList.get(position).getBody().getFiles().size() > 2) {
                                            holder.imageNumTv.setVisibility(View.VISIBLE);
                                            holder.imageNumTv.setText("+" + (chatInfoList.get(position).getBody().getFiles().size() - 2));
                                        } else {
                                            holder.imageNumTv.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    holder.imageList.setVisibility(View.GONE);
                                    holder.imageNumTv.setVisibility(View.GONE);
                                    holder.Image1.setVisibility(View.GONE);
                                    holder.Image2.setVisibility(View.GONE);
                                }

                            } else {
                                holder.DescPatientLayout.setVisibility(View.GONE);
                            }

                            // The tap handler is set even when the card is hidden.
                            holder.DescPatientLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Tracker.onClick(v);
                                    if (itemTypeClick != null) {
                                        itemTypeClick.inquiryPatientDec();
                                    }
                                }
                            });
                            break;
                        // A notice row hides every content section, leaving only the header, name,
                        // avatar and send-status views.
                        case 15: // 通知
                            holder.contentLayout.setVisibility(View.GONE);
                            holder.tvConent.setVisibility(View.GONE);
                            holder.sdvPic.setVisibility(View.GONE);
                            holder.voiceLayout.setVisibility(View.GONE);
                            holder.DescPatientLayout.setVisibility(View.GONE);
                            break;
                    }

                    // inquiryResend takes a primitive int type, so passing a null Integer type
                    // would throw on unboxing; the early return avoids that. The callback receives
                    // the position this row was bound at.
                    holder.sendError.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (itemTypeClick != null) {
                                if (chatInfoList.get(position).getHead().getType() == null) {
                                    return;
                                }
                                itemTypeClick.inquiryResend(position, chatInfoList.get(position).getBody().getContent(),
                                        chatInfoList.get(position).getHead().getType(), chatInfoList.get(position).getHead().getMessageId());
                            }
                        }
                    });
                    // Status 3 shows the failed icon, status 5 shows the spinner and starts the
                    // timer, and any other value shows neither. synchronizedDateList sets 0 to
                    // reach the last case.
                    if (chatInfoList.get(position).getHead().getMessageStatus() == 3) {  //发送失败
                        holder.sendError.setVisibility(View.VISIBLE);
                        holder.sendIngBar.setVisibility(View.GONE);
                    } else if (chatInfoList.get(position).getHead().getMessageStatus() == 5) {  //发送中
                        holder.sendIngBar.setVisibility(View.VISIBLE);
                        holder.sendError.setVisibility(View.GONE);
                        // Passes the list entry itself, so a status the timer writes also shows on
                        // the next bind of this row.
                        startProgress(holder, chatInfoList.get(position));
                    } else {  //正常发送
                        holder.sendIngBar.setVisibility(View.GONE);
                        holder.sendError.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Logger.e("exception=" + e.getMessage());
                }

            } else if (viewHolder instanceof ViewMiddleHolder) {
                try {
                    ViewMiddleHolder holder = (ViewMiddleHolder) viewHolder;
                    // A code of 100 hides every section and returns before the time header and
                    // listeners are set, so timeLayout keeps whatever it held.
                    if (ChatInfoEnum.getChatType(chatInfoList.get(position), ( String)SaveUtils.get(context,"USER_ID",""))
                            == 100) {
                        holder.TitleLayout.setVisibility(View.GONE);
                        holder.ideaLayout.setVisibility(View.GONE);
                        holder.inquirySumLayout.setVisibility(View.GONE);
                        holder.inquiryRefuseLayout.setVisibility(View.GONE);
                        holder.noticeText.setVisibility(View.GONE);
                        return;
                    }
                    // Same time-header rule as the other rows. Types 13 and 10 overwrite it below.
                    if (position == 0) {
                        String time = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                        if (!StringUtil.isEmpty(time)) {
                            holder.timeLayout.setVisibility(View.VISIBLE);
                            holder.timeLayout.setText(time);
                        } else {
                            holder.timeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (DateUtils.isShowTime(chatInfoList.get(position - 1).getHead().getTime(), chatInfoList.get(position).getHead().getTime())) {
                            String time = DateUtils.getHxImChatRecordTime(chatInfoList.get(position).getHead().getTime(), true);
                            if (!StringUtil.isEmpty(time)) {
                                holder.timeLayout.setVisibility(View.VISIBLE);
                                holder.timeLayout.setText(time);
                            } else {
                                holder.timeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            holder.timeLayout.setVisibility(View.GONE);
                        }
                    }
                    // The plan button and the plan card both report visit id and prescribe ids
                    // through inquiryPlan. They are set on every centred row, whatever its type.
                    holder.inquiryBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (itemTypeClick != null) {
                                itemTypeClick.inquiryPlan(chatInfoList.get(position).getBody().getVisitId(), chatInfoList.get(position).getBody().getPrescribeIds());
                            }
                        }
                    });
                    holder.ideaLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (itemTypeClick != null) {
                                itemTypeClick.inquiryPlan(chatInfoList.get(position).getBody().getVisitId(), chatInfoList.get(position).getBody().getPrescribeIds());
                            }
                        }
                    });

                    // 通过判断，显示类型
                    switch (chatInfoList.get(position).getHead().getType()) {

                        case 6: // 系统通知
                            holder.TitleLayout.setVisibility(View.GONE);
                            holder.ideaLayout.setVisibility(View.GONE);
                            holder.inquirySumLayout.setVisibility(View.GONE);
                            holder.inquiryRefuseLayout.setVisibility(View.GONE);
                            if (!StringUtil.isEmpty(chatInfoList.get(position).getBody().getContent())) {
                                holder.noticeText.setVisibility(View.VISIBLE);
                                // Content without 申请 becomes clickable html whose link taps go to
                                // txtType. LinkMovementMethod is what lets the TextView pass taps
                                // on to those spans. Content containing it gets no listener and is
                                // centred instead.
                                if (!chatInfoList.get(position).getBody().getContent().contains("申请")) {
                                    holder.noticeText.setText(CommonUtils.getClickableHtml(chatInfoList.get(position).getBody().getContent(), new CommonUtils.TextClickListener() {
                                        @Override
                                        public void onClickListener(String result) {
                                            Logger.e("result=====" + result);
                                            if (itemTypeClick != null) {
                                                itemTypeClick.txtType(result);
                                            }
                                        }
                                    }));
                                    holder.noticeText.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {
                                    holder.noticeText.setText(CommonUtils.getClickableHtml(chatInfoList.get(position).getBody().getContent(), null));
                                    // Centring is applied only in this branch. The linked branch
                                    // sets no gravity.
                                    holder.noticeText.setGravity(Gravity.CENTER);
                                }
                            } else {
                                holder.noticeText.setVisibility(View.GONE);
                            }
                            break;

                        case 8: // 诊疗方案

                            holder.TitleLayout.setVisibility(View.GONE);
                            holder.ideaLayout.setVisibility(View.VISIBLE);
                            holder.inquirySumLayout.setVisibility(View.GONE);
                            holder.inquiryRefuseLayout.setVisibility(View.GONE);
                            holder.noticeText.setVisibility(View.GONE);
                            holder.ideaTitleTv.setText(chatInfoList.get(position).getBody().getTitle());
                            // The card date is the body time formatted by DateUtils.stampToDate,
                            // separate from the head time used by the header.
                            holder.ideaTimeTv.setText(DateUtils.stampToDate(chatInfoList.get(position).getBody().getTime()));
                            // Sex "1" shows 男 and any other non-null value 女, followed by age and
                            // 岁.
                            holder.infoTv.setText(chatInfoList.get(position).getBody().getName() + " " +
                                    ((chatInfoList.get(position).getBody().getSex().equals("1")) ? "男" : "女")
                                    + " " + chatInfoList.get(position).getBody().getAge() + "岁");
                            // The button caption comes from the message body.
                            holder.inquiryBtn.setText(chatInfoList.get(position).getBody().getButtonContent());
                            holder.infoDiaTv.setText("诊断 " + chatInfoList.get(position).getBody().getDiagnose());

                            holder.descImText.setText(chatInfoList.get(position).getBody().getContent());

                            // preStatus picks the badge image. A value outside 1 to 6 matches no
                            // case and leaves the badge from an earlier bind.
                            switch (chatInfoList.get(position).getBody().getPreStatus()) {
                                case 1:
                                    // 待审方
                                    holder.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_wait_bg));
                                    break;
                                case 2:
                                    //已审方
                                    holder.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_sh_bg));
                                    break;
                                case 4:
                                    //待支付
                                    holder.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_pay_bg));
                                    break;
                                case 5:
                                    //已支付
                                    holder.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_payed_bg));

                                    break;
                                case 6:
                                    // 已取消
                                    holder.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_cancel_bg));

                                    break;
                                case 3:
                                    //审核驳回
                                    holder.statusTypeIm.setBackground(context.getResources().getDrawable(R.mipmap.achat_inquiry_refuse_bg));
                                    break;
                            }
                            break;

                        case 9: // 问诊总结
                            holder.noticeText.setVisibility(View.GONE);
                            holder.TitleLayout.setVisibility(View.GONE);
                            holder.ideaLayout.setVisibility(View.GONE);
                            holder.inquiryRefuseLayout.setVisibility(View.GONE);
                            holder.inquirySumLayout.setVisibility(View.VISIBLE);
                            holder.inSumTv.setText(chatInfoList.get(position).getBody().getTitle());
                            holder.inDetailTv.setText(chatInfoList.get(position).getBody().getContent());
                            holder.jumpTv.setText(chatInfoList.get(position).getBody().getJumpContent());
                            // Replaces any listener left on this reused card, such as the
                            // evaluation listener that type 10 sets.
                            holder.inquirySumLayout.setOnClickListener(new View.OnClickListener() {
                                @Override  //跳转到问诊总结页面
                                public void onClick(View v) {
                                    Tracker.onClick(v);
                                    if (itemTypeClick != null) {
                                        itemTypeClick.InquiryResult(chatInfoList.get(position).getBody().getVisitId());
                                    }
                                }
                            });
                            break;

                        case 11: // 问诊拒绝
                            holder.noticeText.setVisibility(View.GONE);
                            holder.TitleLayout.setVisibility(View.GONE);
                            holder.ideaLayout.setVisibility(View.GONE);
                            holder.inquirySumLayout.setVisibility(View.GONE);
                            holder.inquiryRefuseLayout.setVisibility(View.VISIBLE);
                            holder.imRefuseTv.setText(chatInfoList.get(position).getBody().getTitle());
                            holder.imRefuseContent.setText(chatInfoList.get(position).getBody().getContent());

                            break;
                        case 13: // 问诊开始/结束提示
                            // Only the text 问诊开始 gets a header, formatted by getFirstTimeByDate
                            // and replacing the one set above; any other text, such as an end
                            // notice, hides it. A null content throws here and is logged by the
                            // catch.
                            if (chatInfoList.get(position).getBody().getContent().equals("问诊开始")) {
                                String timeStr=DateUtils.getFirstTimeByDate(chatInfoList.get(position).getHead().getTime(), true);
                                if (!StringUtil.isEmpty(timeStr)) {
                                    holder.timeLayout.setVisibility(View.VISIBLE);
                                    holder.timeLayout.setText(timeStr);
                                } else {
                                    holder.timeLayout.setVisibility(View.GONE);
                                }
                            } else {
                                holder.timeLayout.setVisibility(View.GONE);
                            }
                            holder.noticeText.setVisibility(View.GONE);
                            holder.ideaLayout.setVisibility(View.GONE);
                            holder.inquirySumLayout.setVisibility(View.GONE);
                            holder.inquiryRefuseLayout.setVisibility(View.GONE);
                            holder.TitleLayout.setVisibility(View.VISIBLE);
                            holder.endTv.setText(chatInfoList.get(position).getBody().getContent());
                            break;

                        case 10: // 邀请评价
                            Logger.e("邀请评价了");
                            // The evaluation invite always shows its header from
                            // getFirstTimeByDate, whatever isShowTime decided. It reuses the
                            // summary card with fixed texts.
                            holder.timeLayout.setVisibility(View.VISIBLE);
                            String timeStr=DateUtils.getFirstTimeByDate(chatInfoList.get(position).getHead().getTime(), true);
                            holder.timeLayout.setText(timeStr);
                            holder.noticeText.setVisibility(View.GONE);
                            holder.ideaLayout.setVisibility(View.GONE);
                            holder.inquirySumLayout.setVisibility(View.VISIBLE);
                            holder.inSumTv.setText("邀请评价");
                            holder.inDetailTv.setText("欢迎对服务做出评价");
                            holder.jumpTv.setText("查看");
                            holder.inquiryRefuseLayout.setVisibility(View.GONE);
                            holder.TitleLayout.setVisibility(View.GONE);
                            // Replaces the summary listener on this card, so a tap reports the
                            // visit id to inquiryInviteEve instead of InquiryResult.
                            holder.inquirySumLayout.setOnClickListener(new View.OnClickListener() {
                                @Override  //跳转到邀请评价页面
                                public void onClick(View v) {
                                    Tracker.onClick(v);
                                    if (itemTypeClick != null) {
                                        itemTypeClick.inquiryInviteEve(chatInfoList.get(position).getBody().getVisitId());
                                    }
                                }
                            });
                            break;
                    }
                } catch (Exception e) {
                    Logger.e("exception=" + e.getMessage());
                }
            }

        } catch (Exception e) {
            Logger.e("exception===========" + e.getMessage());

        }

    }

    /**
     * Gives a sending message ten seconds. A CountDownTimer of 10 000 ms with 1 000 ms ticks does
     * nothing per tick, and at the end searches the list for the same messageId. If that entry
     * still has status 5, the spinner is swapped for the error icon and status 3 is written to the
     * bean passed in, so later binds show it as failed. If synchronizedDateList has set status 0
     * in the meantime, nothing changes.
     */
    private void startProgress(final ViewRightHolder progress, ChatImDateBean chatDateBean) {
        if (progress == null) {
            return;
        }
        cdt = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                try {
                    if (progress != null) {
                        ChatImDateBean dateBean;
                        for (int i = 0; i < chatInfoList.size(); i++) {
                            dateBean = chatInfoList.get(i);
                            if (chatDateBean.getHead().getMessageId().equals(dateBean.getHead().getMessageId())) {
                                // 仍在发送中则标记为发送失败
                                if (dateBean.getHead().getMessageStatus() == 5) {
                                    progress.sendIngBar.setVisibility(View.GONE);
                                    progress.sendError.setVisibility(View.VISIBLE);
                                    chatDateBean.getHead().setMessageStatus(3);

                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    Logger.e("-Exception--" + e.getMessage());
                }

            }
        }.start();
    }


    /**
     * Stops and rewinds the frame animation of the previously started view, then creates a new
     * AudioUPlayer for url with needAnimtioView and starts it. The earlier view's background must
     * be an AnimationDrawable, or the cast throws.
     */
    private void startPlay(String url, View needAnimtioView) {
        if (audioView != null) {
            AnimationDrawable oldDrawable = (AnimationDrawable) audioView.getBackground();
            // The old animation is stopped and rewound only if it is running. audioView is cleared
            // either way before it takes the new view.
            if (oldDrawable.isRunning()) {
                oldDrawable.stop();
                oldDrawable.selectDrawable(0); // 选择第一帧
            }
            audioView = null;
        }
        this.audioView = needAnimtioView;
        uPlayer = new AudioUPlayer(url, needAnimtioView);
        uPlayer.start();
        isPlaying = true;
    }

    /**
     * Stops playback and the current animation, drops the player so the next tap builds a new one,
     * and clears isPlaying. After a pause isPlaying is already false, so this call then leaves the
     * paused player in place.
     */
    public void stopPlay() {
        if (uPlayer != null && isPlaying) {
            uPlayer.stop();
            if (audioView != null) {
                uPlayer.stopAnimation(audioView);
            }
            uPlayer = null;
            isPlaying = false;
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return chatInfoList == null ? 0 : chatInfoList.size();
    }

    /**
     * Left-side row. ButterKnife.bind fills the annotated fields from the row through the matching
     * binding class, and a missing id throws while the holder is created.
     */
    class ViewLeftHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_name_title)
        TextView tv_name_title;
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

        ViewLeftHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Right-side row, which adds the sending spinner, failed icon and patient card to the shared
     * text, picture and voice views.
     */
    class ViewRightHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_name_title)
        TextView tv_name_title;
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

        ViewRightHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Centred system row holding the notice text, the start or end title, the plan card, the
     * summary card and the refusal card.
     */
    class ViewMiddleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeLayout)
        TextView timeLayout;
        @BindView(R.id.noticeText)
        TextView noticeText;
        @BindView(R.id.noticelink)
        TextView noticelink;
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

        ViewMiddleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public itemTypeClick getItemTypeClick() {
        return itemTypeClick;
    }

    /**
     * Without a receiver, every tap that would report outward is ignored.
     */
    public void setItemTypeClick(HxImTeamChatAdapter.itemTypeClick itemTypeClick) {
        this.itemTypeClick = itemTypeClick;
    }

    /**
     * Callbacks for row taps. InquiryResult, inquiryPlan and inquiryInviteEve receive the body's
     * visit id in their sessionId parameter. inquiryDocTRecom gets the first goods entry's content
     * and url, and inquiryResend gets the bound position, content, type and messageId.
     */
    public interface itemTypeClick {
        void voicePlay(String url);

        void inquiryLagerPic(String url);  //大图查看

        void inquiryPlan(String sessionId, List<String> list);      //诊疗方案

        void inquiryDocTRecom(String name, String iurl); //医生推荐

        void inquiryResend(int position, String content, int type, String messageId);      //重发按钮

        void InquiryResult(String sessionId);      //问诊总结

        void inquiryPatientDec();       //病人基本信息

        void inquiryInviteEve(String sessionId);      //邀请评价信息

        // 通知文字中的链接点击
        void txtType(String result);
    }
}
