/*
 * Renders a live-stream announcement list that mixes three row kinds. Item type 0 shows the live
 * title, time, doctor details and HTML content. Type 1 toggles an empty-comments placeholder. Type
 * 2 draws one comment from the item's baseEntry. Each item's getItemType() selects both the layout
 * registered in the constructor and the matching branch of convert. Comment rows build nested
 * RecyclerViews for replies and for a three-column image grid, with fresh child adapters on every
 * bind. Taps on the doctor link, thumb and reply views are registered with addOnClickListener, so
 * they reach the host's child-click handler.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.bean.AnnounceLiveListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnnounceLiveListAdapter extends BaseMultiItemQuickAdapter<AnnounceLiveListBean,BaseViewHolder> {

    public AnnounceLiveListAdapter(List<AnnounceLiveListBean> data) {
        super(data);
        // Type values 0, 1 and 2 pair with these layouts and with the cases of the same value in
        // convert. An item reporting any other type gets no binding in convert.
        addItemType(0,R.layout.item_announce_live_first);
        addItemType(1,R.layout.item_announce_live_second);
        addItemType(2,R.layout.item_announce_live_third);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnnounceLiveListBean item) {
        switch (item.getItemType()) {
            case 0:
                // Both the doctor-link text and its icon are registered, so a tap on either
                // reaches the child-click handler. liveContent is parsed as HTML, so markup in it
                // is rendered as styled text, not shown literally.
                holder.addOnClickListener(R.id.doctor_lab_text)
                        .addOnClickListener(R.id.icon_doctor_lab)
                        .setText(R.id.content_text_1,item.liveTitle)
                        .setText(R.id.content_text_2,item.liveTime)
                        .setText(R.id.content_text_3,item.doctorName)
                        .setText(R.id.content_text_4,item.doctorIntroduction)
                        .setText(R.id.content_text_5, Html.fromHtml(item.liveContent));
                break;
            case 1:
                ImageView noCommentImage = (ImageView) holder.getView(R.id.no_comment_image);
                TextView noCommentText = (TextView) holder.getView(R.id.no_comment_text);
                // With haveComment set, the placeholder image and text are hidden. Otherwise both
                // are shown, so this row acts as the empty-comments notice.
                if (item.haveComment) {
                    noCommentImage.setVisibility(View.GONE);
                    noCommentText.setVisibility(View.GONE);
                }else {
                    noCommentImage.setVisibility(View.VISIBLE);
                    noCommentText.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                View lineView = holder.getView(R.id.line);
                View bottomView = holder.getView(R.id.bottom_view);
                TextView warningText = (TextView) holder.getView(R.id.warning_text);
                // Only the last row hides the divider and shows bottom_view. warning_text is
                // shown on the last row and hidden on every other row.
                if (holder.getAdapterPosition() == mData.size() - 1) {
                    lineView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.VISIBLE);
                    warningText.setVisibility(View.VISIBLE);
                }else {
                    lineView.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.GONE);
                    warningText.setVisibility(View.GONE);
                }

                // Thumb and reply each register both the icon and its label, so either one reports
                // the tap.
                holder.addOnClickListener(R.id.thumb_image)
                        .addOnClickListener(R.id.thumb_text)
                        .addOnClickListener(R.id.reply_image)
                        .addOnClickListener(R.id.reply_text);

                // A null or empty avatar URL falls back to the bundled default head picture, so a
                // recycled row never keeps another commenter's photo.
                if (StringUtil.isNotEmpty(item.baseEntry.getPlimg())) {
                    Glide.with(mContext).load(item.baseEntry.getPlimg()).into((ImageView) holder.getView(R.id.head_photo));
                }else {
                    Glide.with(mContext).load(R.mipmap.ic_default_headpic).into((ImageView) holder.getView(R.id.head_photo));
                }

                // Stays empty when evaluatetime does not parse as yyyy-MM-dd HH:mm:ss, giving a
                // blank time. A parsed value is re-printed with dots between the year, month and
                // day.
                String evaluateTime = "";
                try {
                    Date evaluateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.baseEntry.getEvaluatetime());
                    evaluateTime = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(evaluateDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.name_text,item.baseEntry.getEvaluatename())
                        .setText(R.id.comment_content,item.baseEntry.getContent())
                        .setText(R.id.time_text,evaluateTime);
                // isdz "0" and "1" choose between two thumb icons. Any other value leaves whatever
                // image the recycled view last showed.
                if ("0".equals(item.baseEntry.getIsdz())) {
                    Glide.with(mContext).load(R.mipmap.icon_zan).into((ImageView) holder.getView(R.id.thumb_image));
                }else if ("1".equals(item.baseEntry.getIsdz())){
                    Glide.with(mContext).load(R.mipmap.icon_sub_comment_thumb_enable).into((ImageView) holder.getView(R.id.thumb_image));
                }
                // A new LinearLayoutManager and sub-comment adapter are attached on each bind.
                // setGone(id, true) makes the list visible, and the else branch hides it when
                // there are no replies, so stale replies from a recycled row are not shown.
                if (item.baseEntry.getReply() != null && item.baseEntry.getReply().size() > 0) {
                    AnnounceLiveSubCommentAdapter subCommentAdapter = new AnnounceLiveSubCommentAdapter(item.baseEntry.getReply());
                    RecyclerView subCommentList = (RecyclerView) holder.getView(R.id.sub_comment_list);
                    subCommentList.setLayoutManager(new LinearLayoutManager(mContext));
                    subCommentAdapter.bindToRecyclerView(subCommentList);
                    holder.setGone(R.id.sub_comment_list,true);
                }else {
                    holder.setGone(R.id.sub_comment_list,false);
                }

                // Same pattern for attached images: they are laid out three per row in a grid, and
                // the grid is hidden when the list is null or empty.
                if (item.baseEntry.getImgs() != null && item.baseEntry.getImgs().size() > 0) {
                    AnnounceLiveImageAdapter commentImageAdapter = new AnnounceLiveImageAdapter(item.baseEntry.getImgs());
                    RecyclerView commentImageList = (RecyclerView) holder.getView(R.id.comment_image_list);
                    commentImageList.setLayoutManager(new GridLayoutManager(mContext,3));
                    commentImageAdapter.bindToRecyclerView(commentImageList);
                    holder.setGone(R.id.comment_image_list,true);
                }else {
                    holder.setGone(R.id.comment_image_list,false);
                }

                break;
        }
    }
}
