/*
 * Shows a bottom sheet for a replayed live session: a paged comment list, thumb and follow buttons
 * for the session, and an entry that opens a child LiveEditTextDialog for new comments or replies.
 * Clicks are forwarded rather than handled here: sends go to the caller's ClickSendBtnListener,
 * and thumbs, follows and load-more go to its ThumbListener. The caller pushes results back
 * through setListData, refreshItem, setLiveDetail and hideEditDialog, and must set both listeners,
 * the source id and the live detail before the matching controls are used. A sent reply is also
 * added to the local list at once, so it shows without a reload.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.livestream.adapter.LivePlayBackCommentAdapter;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.NumberFormatUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.List;

public class LivePlayBackCommentDialog {
    private Activity activity;
    private Dialog dialog;
    private LivePlayBackCommentAdapter adapter;
    private SwipeRecyclerView commentList;
    private View editView;
    /**
     * The caller's send listener; the child dialog's own listener set in the constructor calls it
     * on every send that passes the fast-click check.
     */
    private LiveEditTextDialog.ClickSendBtnListener clickSendBtnListener;
    private LiveEditTextDialog liveEditTextDialog;
    /**
     * Target id handed to the child dialog: the clicked comment's id for replies, or sourceId for
     * a new top-level comment.
     */
    private String commentId;
    private ThumbListener thumbListener;
    /**
     * Index of the comment being replied to; it is -1 until a reply button is clicked and is used
     * when a type "7" send appends the reply to that row.
     */
    private int replyPosition = -1;
    private ImageView closeBtn;
    private TextView titleText;
    private String sourceId;

    /**
     * These four views are public so the caller can change them directly, as followInvisible does
     * with the follow pair.
     */
    public ImageView thumbIcon;
    public ImageView followIcon;
    public TextView followCount;
    public TextView thumbCount;
    private VideoSpeechDetailEntry.DataBean liveDetail;

    public LivePlayBackCommentDialog(final Activity activity, final List<CommComListEntry.DataBean> list){
        this.activity = activity;
        //创建Dialog
        dialog = new Dialog(activity, R.style.versionDialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_playback_comment,null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams =  view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // initView must run first because it creates liveEditTextDialog and finds commentList,
        // editView and the buttons that the listener setup below relies on.
        initView(view);
        adapter = new LivePlayBackCommentAdapter(list);
        commentList.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(commentList);

        // Any child click first records the clicked comment's id with type "7" on the child
        // dialog. The thumb button then asks the listener to flip the thumb, passing status 1 when
        // isdz is "0" and 0 otherwise, along with the row position so the caller can refresh that
        // row.
        adapter.setOnItemChildClickListener((adapter, v, position) -> {
            commentId = this.adapter.getData().get(position).getId();
            liveEditTextDialog.setCommentId(commentId, "7");
            if (v.getId() == R.id.thumb_icon){
                if ("0".equals(this.adapter.getData().get(position).getIsdz())){
                    thumbListener.clickThumb(commentId, "6", 1, position);
                }else {
                    thumbListener.clickThumb(commentId, "6", 0, position);
                }
            }else if (v.getId() == R.id.button_apply){
                // The position is kept so the reply can be appended to this row once it is sent.
                replyPosition = position;
                liveEditTextDialog.show();
            }
        });

        commentList.setLoadMoreListener(() -> {
            thumbListener.commentLoadMore();
        });

        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!ClickUtil.isNotFastClick())return;
                // The top-level entry targets the session itself with type "6", replacing any
                // comment id left over from an earlier reply click.
                commentId = sourceId;
                liveEditTextDialog.setCommentId(commentId, "6");
                liveEditTextDialog.show();
            }
        });

        // Every send is forwarded first. For type "7", a reply bean with the text and the stored
        // nickname is appended to the row at replyPosition, and only that row is redrawn.
        liveEditTextDialog.setClickSendBtnListener((content, id, type) -> {
            if (!ClickUtil.isNotFastClick())return;
            clickSendBtnListener.onClick(content, id, type);
            if ("7".equals(type)){
                CommComListEntry.DataBean.ReplyBean bean =
                        new CommComListEntry.DataBean.ReplyBean();
                bean.setReplycontent(content);
                bean.setReplyname((String) SaveUtils.get(activity,"USER_NICKNAME",""));
                adapter.getData().get(replyPosition).getReply().add(bean);
                adapter.notifyItemChanged(replyPosition);
            }

        });

        closeBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickUtil.isNotFastClick())return;
            dismiss();
        });

        thumbIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickUtil.isNotFastClick())return;
            // Toggles the session thumb: isfabulous "0" sends status 1 and "1" sends 0, with type
            // "3" and position -1 because no row is involved; any other value does nothing. The
            // follow icon below works the same way, using status strings and type "1".
            if ("0".equals(liveDetail.getIsfabulous())){
                thumbListener.clickThumb(sourceId, "3", 1, -1);
            }else if ("1".equals(liveDetail.getIsfabulous())){
                thumbListener.clickThumb(sourceId, "3", 0, -1);
            }
        });
        followIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickUtil.isNotFastClick())return;
            if ("0".equals(liveDetail.getIscollectlive())){
                thumbListener.clickFollow(sourceId, "1", "1");
            }else if ("1".equals(liveDetail.getIscollectlive())){
                thumbListener.clickFollow(sourceId, "0", "1");
            }
        });
    }

    /**
     * Hides the follow button and its count; nothing in this class shows them again.
     */
    public void followInvisible(){
        followIcon.setVisibility(View.GONE);
        followCount.setVisibility(View.GONE);
    }

    private void initView(View view){
        commentList = view.findViewById(R.id.comment_list);
        editView = view.findViewById(R.id.edit_view);
        if (liveEditTextDialog == null){
            liveEditTextDialog = new LiveEditTextDialog(activity);
        }
        closeBtn = view.findViewById(R.id.close_btn);
        titleText = view.findViewById(R.id.title_text);
        thumbIcon = view.findViewById(R.id.thumb_icon_btn);
        followIcon = view.findViewById(R.id.follow_icon_btn);
        followCount = view.findViewById(R.id.follow_text);
        thumbCount = view.findViewById(R.id.thumb_text);

    }

    public void show(){
        if (dialog!=null){
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    public interface ThumbListener {
        void clickThumb(String id, String type, int status, int position);
        void clickFollow(String id, String status, String type);
        void commentLoadMore();
    }

    public void setClickSendBtnListener(LiveEditTextDialog.ClickSendBtnListener listener){
        this.clickSendBtnListener = listener;
    }

    public void setApplyAndThumbListener(ThumbListener listener){
        this.thumbListener = listener;
    }

    /**
     * The first argument to loadMoreFinish is true only when the page is empty, and the second is
     * always false. Page 1 scrolls back to the top, and the given list replaces the adapter's data
     * rather than being appended to it.
     */
    public void setListData(List<CommComListEntry.DataBean> list, int page, boolean isRefresh){
        if (adapter!=null){
            if (list.size() == 0){
                commentList.loadMoreFinish(true, false);
            }else {
                commentList.loadMoreFinish(false, false);
            }
            if (page == 1){
                commentList.smoothScrollToPosition(0);
            }
            adapter.setNewData(list);
        }
    }

    public void refreshItem(int position){
        if (adapter!=null){
            adapter.notifyItemChanged(position);
        }
    }

    public void setTitleText(String text){
        titleText.setText(text);
    }

    public void setSourceId(String sourceId){
        this.sourceId = sourceId;
    }

    /**
     * Closes the child input and empties it; the child dialog does not clear sent text itself, so
     * this is how it gets reset.
     */
    public void hideEditDialog(){
        liveEditTextDialog.dismiss();
        liveEditTextDialog.clearEditText();
    }

    /**
     * The record is stored even when null, and the method then returns early. Otherwise each icon
     * is chosen by a flag of "0" or "1", an icon keeps its current image for any other value, and
     * both counts are formatted through NumberFormatUtils.
     */
    public void setLiveDetail(VideoSpeechDetailEntry.DataBean liveDetail){
        this.liveDetail = liveDetail;
        if (liveDetail == null)return;
        if ("0".equals(liveDetail.getIsfabulous())){
            Glide.with(activity).load(R.mipmap.icon_comment_thumb).into(thumbIcon);
        }else if ("1".equals(liveDetail.getIsfabulous())){
            Glide.with(activity).load(R.mipmap.icon_comment_thumb_enable).into(thumbIcon);
        }
        thumbCount.setText(NumberFormatUtils.formatCountNumber(liveDetail.getFabulouscount()));

        if ("0".equals(liveDetail.getIscollectlive())){
            Glide.with(activity).load(R.mipmap.icon_comment_save).into(followIcon);
        }else if ("1".equals(liveDetail.getIscollectlive())){
            Glide.with(activity).load(R.mipmap.icon_comment_follow_enable).into(followIcon);
        }
        followCount.setText(NumberFormatUtils.formatCountNumber(liveDetail.getCollectcount()));
    }

}
