/*
 * Renders live-room chat messages as rows with an optional role icon, a nickname, message text and
 * an optional attached picture. convert works out how much width is left beside the icon and
 * nickname, and measures how many characters fit on that first line. It then splits the message
 * across two TextViews: the first line sits inline, and the remainder goes below at full row
 * width. Text color comes from the item or defaults to white. addItem appends a message at the end
 * and notifies the list.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveChatListBean;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;

import java.util.List;

/**
 * 直播间的聊天Adapter
 *
 */
public class LiveStreamChatAdapter extends BaseQuickAdapter<LiveChatListBean, BaseViewHolder> {

    /** RecyclerView的宽度 */
    private int recyclerWidth;

    /**
     * recyclerWidth is the pixel width that first-line measuring starts from, before the icon,
     * margin and nickname widths are taken off.
     */
    public LiveStreamChatAdapter(List<LiveChatListBean> data, int recyclerWidth) {
        super(R.layout.item_live_stream_chat_recycler, data);
        this.recyclerWidth = recyclerWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatListBean item) {
        //图标类型(0:用户自己，1:公告，2:主播，3:提示，4:助理)
        switch (item.iconType) {
            // iconType 0 hides the icon, and 1 to 4 show their own icons. Any other value matches
            // no case, so the icon keeps its visibility from the previous bind.
            case 0:
                helper.setGone(R.id.stream_chat_image, false);
                break;
            case 1:
                helper.setGone(R.id.stream_chat_image, true);
                Glide.with(mContext)
                        .load(R.mipmap.icon_stream_chat_gonggao)
                        .into((ImageView) helper.getView(R.id.stream_chat_image));
                break;
            case 2:
                helper.setGone(R.id.stream_chat_image, true);
                Glide.with(mContext)
                        .load(R.mipmap.icon_stream_chat_zhubo)
                        .into((ImageView) helper.getView(R.id.stream_chat_image));
                break;
            case 3:
                helper.setGone(R.id.stream_chat_image, true);
                Glide.with(mContext)
                        .load(R.mipmap.icon_stream_chat_tishi)
                        .into((ImageView) helper.getView(R.id.stream_chat_image));
                break;
            case 4:
                helper.setGone(R.id.stream_chat_image, true);
                Glide.with(mContext)
                        .load(R.mipmap.icon_stream_chat_zhuli)
                        .into((ImageView) helper.getView(R.id.stream_chat_image));
                break;
        }
        TextView nameText = helper.getView(R.id.stream_chat_name_text);
        if (StringUtil.isEmpty(item.nickName)) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setText(item.nickName);
            nameText.setVisibility(View.VISIBLE);
        }

        //RecyclerView和消息内容之间的间隔接近所以使用固定值(含Item前面的用户头像和Item右侧的间隔)
        int maxWidth = recyclerWidth;
        // The fixed reserve depends on whether the icon is shown: 62dp with the icon, otherwise
        // 18dp. For example, a width of 1080px at density 3 with the icon leaves 1080 - 186 =
        // 894px.
        ImageView imageView = helper.getView(R.id.stream_chat_image);
        if (imageView.getVisibility() == View.VISIBLE) {
            maxWidth -= DensityUtil.dip2px(mContext, 62);
        } else {
            maxWidth -= DensityUtil.dip2px(mContext, 18);
        }
        if (nameText.getVisibility() == View.VISIBLE) {
            // Measuring with UNSPECIFIED in both directions gives the nickname's natural
            // single-line width even before the row is laid out. That width is what the nickname
            // takes from the first line.
            nameText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            maxWidth -= nameText.getMeasuredWidth();
        }
        TextView contentTextview1 = helper.getView(R.id.stream_chat_text_1);
        TextView contentTextview2 = helper.getView(R.id.stream_chat_text_2);
        String messageContent = item.messageContent;

        if (StringUtil.isEmpty(messageContent)) {
            contentTextview1.setVisibility(View.GONE);
            contentTextview2.setVisibility(View.GONE);
            // With no text, both text views are hidden and the row shrinks to its content, so only
            // the icon, name and picture remain.
            helper.getConvertView().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            contentTextview1.setVisibility(View.VISIBLE);
            // indexCount is the number of leading characters that fit in maxWidth with this view's
            // paint. For example, if 12 characters fit, text_1 gets characters 0 to 11 and text_2
            // gets the rest.
            int indexCount = getLineMaxNumber(messageContent, contentTextview1.getPaint(), maxWidth);
            contentTextview1.setText(messageContent.substring(0, indexCount));
            if (messageContent.length() > indexCount) {
                //第一行就超出的部分需要把父节点的宽变成全屏，否则后半部分不会折行；第一行超出的部分在一组LinearLayout中只有一个，所以仅靠inline的item即可
                helper.getConvertView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

                contentTextview2.setVisibility(View.VISIBLE);
                contentTextview2.setText(messageContent.substring(indexCount));
            } else {
                // The whole message fits on one line, so the row goes back to wrapping its
                // content. This reset matters because a recycled row may still be MATCH_PARENT
                // from a longer message.
                helper.getConvertView().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                contentTextview2.setVisibility(View.GONE);
            }
        }
        // The same color goes to both halves so a split message looks like one. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        if (!StringUtil.isEmpty(item.contentColorString)) {
            contentTextview1.setTextColor(Color.parseColor(item.contentColorString));
            contentTextview2.setTextColor(Color.parseColor(item.contentColorString));
        } else {
            contentTextview1.setTextColor(Color.parseColor("#FFFFFF"));
            contentTextview2.setTextColor(Color.parseColor("#FFFFFF"));
        }
        CardView sendImageCard = helper.getView(R.id.stream_chat_send_image_card);
        ImageView sendImageView = helper.getView(R.id.stream_chat_send_image);
        // With no image URL the card is hidden. Otherwise the picture loads and the card is
        // registered, so taps reach the adapter's child click listener.
        if (StringUtil.isEmpty(item.imageUrl)) {
            sendImageCard.setVisibility(View.GONE);
        } else {
            Glide.with(mContext)
                    .load(item.imageUrl)
                    .into(sendImageView);
            sendImageCard.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.stream_chat_send_image_card);
        }
    }

    /**
     * Synchronized so that appends made from different threads do not interleave. The new last
     * index is first announced as inserted and then marked changed, so that position is bound
     * again.
     */
    public synchronized void addItem(LiveChatListBean item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
        notifyItemChanged(mData.size() - 1);
    }

    /**
     * 处理换行的方法
     */
    private int getLineMaxNumber(String value, TextPaint paint, int width) {
        // Null or empty text fits zero characters. The caller only passes non-empty text, so this
        // guard just keeps the method total.
        if (value == null || "".equals(value)) {
            return 0;
        }

        // StaticLayout wraps the text at the given pixel width with the view's own paint.
        // getLineEnd(0) is the character offset just past the first wrapped line, which gives the
        // split point.
        StaticLayout staticLayout = new StaticLayout(value, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        return staticLayout.getLineEnd(0);
    }

}
