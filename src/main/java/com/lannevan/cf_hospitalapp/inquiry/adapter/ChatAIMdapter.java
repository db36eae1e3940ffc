/*
 * Shows a chat conversation as a RecyclerView list with three kinds of rows: messages from the
 * stored USER_ID, messages from anyone else, and centred system rows. getItemViewType picks the
 * kind from each message head's sender type, sender id, message status and visible type.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it through
 * setChatinfo or setCenterInfo. Centred notices pass their HTML through getClickableHtml, so links
 * lose their underline and log their URL when tapped. The message list is shared with the caller
 * and grown by addData, while startPlay tracks the single animated view of the clip now playing in
 * audioView.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.audio.AudioUPlayer;
import com.lannevan.cf_hospitalapp.inquiry.bean.MessageListBean;
import com.lannevan.cf_hospitalapp.inquiry.view.NoUnderlineSpan;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.ArrayList;

public class ChatAIMdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String consultaid;
    private Context context;
    /**
     * These values are both the codes returned by getItemViewType and the cases onCreateViewHolder
     * switches on.
     */
    private static final int NONE = -1;
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int SYS = 2;
    /**
     * uPlayer, isPlaying and audioView are set together by startPlay; audioView holds the view
     * whose animation must be stopped when the next clip starts.
     */
    private AudioUPlayer uPlayer;
    private boolean isPlaying;
    private View mAnimView;
    private View audioView;
    private boolean showEmptyView = false;
    /**
     * Every method reads this list by adapter position, so its order is the on-screen order.
     */
    private ArrayList<MessageListBean.DataBean> chatInfoList;

    /**
     * The item is always appended at the end. With 4 items, the new one lands at index 4 and
     * notifyItemInserted(4) fires. notifyDataSetChanged then rebinds every row.
     */
    public void addData(int position, MessageListBean.DataBean chatInfo) {
        chatInfoList.add(chatInfoList.size(), chatInfo);
        notifyItemInserted(chatInfoList.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * The caller's list object itself is kept, so items added through either reference show up
     * after the next notify call.
     */
    public ChatAIMdapter(Context context, ArrayList<MessageListBean.DataBean> mData) {
        this.context = context;
        this.chatInfoList = mData;
    }

    public void setConsultaid(String consultaid){
        this.consultaid = consultaid;
    }

    /**
     * LEFT and RIGHT both use MyViewHolder but inflate different layouts; SYS rows use
     * CenterViewHolder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LEFT:
                return new MyViewHolder(LayoutInflater.from(context).inflate(
                        R.layout.item_chat_left, parent, false), viewType);
            case RIGHT:
                return new MyViewHolder(LayoutInflater.from(context).inflate(
                        R.layout.item_chat_right, parent, false), viewType);
            case SYS:
                return new CenterViewHolder(LayoutInflater.from(context).inflate(
                        R.layout.hx_item_chat_mid, parent, false), viewType);
            default:
                break;
        }
        return null;
    }


    /**
     * A "system" sender type always gives SYS. For any other sender, the sender id is compared
     * with the saved USER_ID, defaulting to "". A matching sender gets LEFT if the status is 0 or
     * 3, or the visible type is 0 or 1; otherwise it gets SYS.
     */
    public int getItemViewType(int pos) {
        int resultId = -1;
        if (chatInfoList.get(pos).getHead().getSenderType().equals("system")) {
            resultId = SYS;
        } else if (chatInfoList.get(pos).getHead().getSender().equals(SaveUtils.get(context, "USER_ID",""))) {
            if (chatInfoList.get(pos).getHead().getMessageStatus()==0||chatInfoList.get(pos).getHead().getMessageStatus()==3||
                    chatInfoList.get(pos).getHead().getVisibleType()==0||chatInfoList.get(pos).getHead().getVisibleType()==1){
                resultId = LEFT;
            }else{
                resultId = SYS;
            }
        } else {
            // && binds tighter than ||, so this reads (status 0 and visible 0) or visible 1.
            // Status 2 with visible 1 gives RIGHT, while status 0 with visible 2 gives SYS.
            if (chatInfoList.get(pos).getHead().getMessageStatus()==0&&chatInfoList.get(pos).getHead().getVisibleType()==0||chatInfoList.get(pos).getHead().getVisibleType()==1){
                resultId = RIGHT;
            }else{
                resultId = SYS;
            }
        }
        return resultId;
    }

    /**
     * Rows are recycled, so the visibility is set back to VISIBLE first; a holder hidden by an
     * earlier failed bind would otherwise stay blank.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        // Any exception while binding is printed and swallowed. The row is then hidden so it
        // shows no content left from an earlier message.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        try {
            if (viewHolder instanceof MyViewHolder) {
                setChatinfo((MyViewHolder) viewHolder, i);
            } else if (viewHolder instanceof CenterViewHolder) {
                setCenterInfo((CenterViewHolder) viewHolder, i);
            }else if (viewHolder instanceof MyViewRightHolder) {
                setChatinfo((MyViewHolder) viewHolder, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * All sections are hidden first, then each type turns its own section visible. Types outside
     * 6 to 11 leave every section hidden.
     */
    private void setCenterInfo(CenterViewHolder viewHolder, int i) {
        // A recycled holder may still show the section of the message it held before, so all four
        // are cleared before one is shown.
        viewHolder.noticeText.setVisibility(View.GONE);
        viewHolder.ideaLayout.setVisibility(View.GONE);
        viewHolder.inquirySumLayout.setVisibility(View.GONE);
        viewHolder.inquiryRefuseLayout.setVisibility(View.GONE);
        switch(chatInfoList.get(i).getHead().getType()){
            case 6:
                viewHolder.noticeText.setVisibility(View.VISIBLE);
                // The content is parsed as HTML. LinkMovementMethod is what lets the clickable
                // spans receive taps.
                viewHolder.noticeText.setText(getClickableHtml(chatInfoList.get(i).getBody().getContent()));
                viewHolder.noticeText.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 7:
                viewHolder.ideaLayout.setVisibility(View.VISIBLE);
                break;
            case 8:
                viewHolder.ideaLayout.setVisibility(View.VISIBLE);
                break;
            case 9:
                viewHolder.inquirySumLayout.setVisibility(View.VISIBLE);
                // Types 9 and 10 share the same layout and differ only in this label.
                viewHolder.inSumTv.setText("问诊小结");
                break;
            case 10:
                viewHolder.inquirySumLayout.setVisibility(View.VISIBLE);
                viewHolder.inSumTv.setText("邀请评价");
                break;
            case 11:
                viewHolder.inquiryRefuseLayout.setVisibility(View.VISIBLE);
                break;
        }
    }




    private void setChatinfo(MyViewHolder viewholder,
                             final int i) {

        // The avatar depends on the platform of the first receiver only. An empty receiver list
        // throws here, and onBindViewHolder catches it and hides the row.
        int role = chatInfoList.get(i).getHead().getReceviers().get(0).getPlatform();
        Uri uri;
        // Platform 1 reads the avatar URL saved under "Phead_url"; any other platform reads
        // "Dhead_url". Both default to "" when nothing has been saved.
        if (role == 1) {
            String Mineicon = (String) SaveUtils.get(context, "Phead_url", "");
            uri = Uri.parse(Mineicon);
            viewholder.sdvImg.setImageURI(uri);
        } else {
            String icon = (String) SaveUtils.get(context, "Dhead_url", "");
            uri =  Uri.parse(icon);
            viewholder.sdvImg.setImageURI(uri);
        }

        // The int type is turned into a string by concatenation so that it can match the string
        // cases.
        switch ("" + chatInfoList.get(i).getHead().getType()) {
            case "1":
                viewholder.tvtTime.setVisibility(View.VISIBLE);
                viewholder.tvtTime
                        .setText(chatInfoList.get(i).getHead().getTime());
                // These views are null when the inflated layout lacks their ids, so they are
                // checked before use.
                if (viewholder.time_layout != null) {
                    viewholder.time_layout.setVisibility(View.GONE);
                }
                if (viewholder.rl_chat != null) {
                    viewholder.rl_chat.setVisibility(View.VISIBLE);
                }

                // Type 1 shows only the text bubble. The picture and voice views are hidden and
                // the click listener is cleared so that nothing carries over from a recycled row.
                viewholder.tvConent.setVisibility(View.VISIBLE);
                viewholder.sdvPic.setVisibility(View.GONE);
                viewholder.tvVoice.setVisibility(View.GONE);
                viewholder.ll_voice.setVisibility(View.GONE);

                viewholder.tvConent
                        .setText(chatInfoList.get(i).getBody().getContent());

                viewholder.tvConent.setOnClickListener(null);
                break;
            // Types 2, 3 and any type not listed change nothing beyond the avatar, so the row
            // keeps whatever its holder showed before.
            case "2":
                break;
            case "3":
                break;
            case "7":
                // Unlike type 1, these lines do not check for null; if a view is missing, the
                // exception reaches the catch in onBindViewHolder and the row is hidden.
                viewholder.time_layout.setVisibility(View.VISIBLE);
                viewholder.tvtTime.setVisibility(View.GONE);
                viewholder.rl_chat.setVisibility(View.GONE);

                break;
            default:

                break;
        }
    }



    /**
     * The background of the previous view is cast to AnimationDrawable. If it is still running, it
     * is stopped and rewound to frame 0 so the idle icon shows again. The new view then becomes
     * audioView, and a new AudioUPlayer is started with the URL and that view.
     */
    private void startPlay(String url, View anim) {
        if (audioView != null) {
            AnimationDrawable ad = (AnimationDrawable) audioView
                    .getBackground();
            if (ad.isRunning()) {
                ad.stop();
                ad.selectDrawable(0);
            }
            audioView = null;
        }
        audioView = anim;
        uPlayer = new AudioUPlayer(url, anim);
        uPlayer.start();
        isPlaying = true;
    }

    /**
     * findViewById returns null for any id that the inflated left or right layout does not
     * contain, so some of these fields can be null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView sdvImg;
        TextView tvtTime;
        TextView tvfristtTime;


        TextView tvVoice;

        ImageView ivVoice;

        ImageView sdvPic;

        SimpleDraweeView sdvImgs;
        LinearLayout time_layout;
        TextView tvConent;
        LinearLayout ll_voice;
        RelativeLayout rl_chat;

        public MyViewHolder(View itemView, int type) {
            super(itemView);
            sdvImg = (SimpleDraweeView) itemView.findViewById(R.id.sdvImg);

            tvtTime = (TextView) itemView.findViewById(R.id.tvtTime);
            tvVoice = (TextView) itemView.findViewById(R.id.tvVoice);
            ll_voice = (LinearLayout) itemView.findViewById(R.id.ll_voice);
            ivVoice = (ImageView) itemView.findViewById(R.id.ivVoice);
            tvConent = (TextView) itemView.findViewById(R.id.tvConent);


            sdvPic = (ImageView) itemView.findViewById(R.id.sdvPic);
            time_layout = (LinearLayout) itemView.findViewById(R.id.time_layout);
            rl_chat = (RelativeLayout) itemView.findViewById(R.id.rl_chat);
            sdvImgs = (SimpleDraweeView) itemView.findViewById(R.id.sdvImgs);

        }
    }

    class MyViewRightHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView sdvImg;
        TextView tvtTime;
        TextView tvfristtTime;


        TextView tvVoice;

        ImageView ivVoice;

        ImageView sdvPic;

        SimpleDraweeView sdvImgs;
        LinearLayout time_layout;
        TextView tvConent;
        LinearLayout ll_voice;
        RelativeLayout rl_chat;

        public MyViewRightHolder(View itemView, int type) {
            super(itemView);
            sdvImg = (SimpleDraweeView) itemView.findViewById(R.id.sdvImg);

            tvtTime = (TextView) itemView.findViewById(R.id.tvtTime);
            tvVoice = (TextView) itemView.findViewById(R.id.tvVoice);
            ll_voice = (LinearLayout) itemView.findViewById(R.id.ll_voice);
            ivVoice = (ImageView) itemView.findViewById(R.id.ivVoice);
            tvConent = (TextView) itemView.findViewById(R.id.tvConent);


            sdvPic = (ImageView) itemView.findViewById(R.id.sdvPic);
            time_layout = (LinearLayout) itemView.findViewById(R.id.time_layout);
            rl_chat = (RelativeLayout) itemView.findViewById(R.id.rl_chat);
            sdvImgs = (SimpleDraweeView) itemView.findViewById(R.id.sdvImgs);

        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return chatInfoList == null ? 0 : chatInfoList.size();
    }

    //用无下划线的可点击样式替换链接
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // The new span copies the link's exact range and flags, so it covers the same text. For
        // "<a>here</a> now" that is characters 0 to 4. The URLSpan itself stays on the builder.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        NoUnderlineSpan clickableSpan = new NoUnderlineSpan() {
            // A tap only writes the link's URL to the log under "LOGTAG".
            public void onClick(View view) {
                //处理点击
                Log.i("LOGTAG", "onClick url=" + urlSpan.getURL());
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    private CharSequence getClickableHtml(String html) {
        // Html.fromHtml turns anchor tags into URLSpan objects, which the loop below then finds.
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // Searching from 0 to the full length collects every link in the message.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * Holds the views of the centred system row; setCenterInfo shows one of its four sections
     * depending on the message type.
     */
    class CenterViewHolder extends RecyclerView.ViewHolder {

        TextView timeLayout;
        RelativeLayout ideaLayout;
        TextView infoDiaTv;
        TextView endTv;

        RelativeLayout inquirySumLayout;
        TextView inSumTv;
        Button inquiryBtn;

        RelativeLayout inquiryRefuseLayout;
        TextView noticeText;

        public CenterViewHolder(View itemView, int type) {
            super(itemView);
            noticeText = (TextView) itemView.findViewById(R.id.noticeText);
            ideaLayout = (RelativeLayout) itemView.findViewById(R.id.ideaLayout);
            inquirySumLayout = (RelativeLayout) itemView.findViewById(R.id.inquirySumLayout);
            inquiryRefuseLayout = (RelativeLayout) itemView.findViewById(R.id.inquiryRefuseLayout);

            timeLayout = (TextView) itemView.findViewById(R.id.timeLayout);

            endTv = (TextView) itemView.findViewById(R.id.endTv);
            infoDiaTv = (TextView) itemView.findViewById(R.id.infoDiaTv);
            inSumTv = (TextView) itemView.findViewById(R.id.inSumTv);
            inquiryBtn = (Button) itemView.findViewById(R.id.inquiryBtn);

        }
    }

    public void stopPlayVoice() {

    }

}
