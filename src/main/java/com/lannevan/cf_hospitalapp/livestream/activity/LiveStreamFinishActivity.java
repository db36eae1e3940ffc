/*
 * End-of-live summary screen. initData reads the liveId, userId, doctorId and imageUrl extras,
 * loads the blurred cover as the background and sets up a horizontal list of related lives.
 * requestData sends up to three presenter requests (close info, related recommendations, live
 * detail). Every response returns through setData and is told apart by a LiveStreamInterfaceType
 * ordinal. Follow state is kept in isCollectDoc as "0" or "1": the live detail response sets it,
 * each follow response flips it, and showFollow renders it on the button.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.adapter.LiveStopOtherLiveListAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveCloseInfoBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.MyBlurTransformation;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播结束页：直播间收到 "live_finish" 后打开。显示本场的观看数、点赞数、直播时长，可关注医生，
 * 下方列出相关直播，点一个进入（预告 / 直播间 / 回放）。
 * extras：liveId、userId、doctorId、imageUrl（直播封面，做模糊背景）。
 */
public class LiveStreamFinishActivity extends BaseActivity<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {

    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.background_image)
    ImageView backgroundImage;
    @BindView(R.id.doctor_photo)
    ImageView doctorPhoto;
    @BindView(R.id.live_stream_name)
    TextView liveStreamName;
    @BindView(R.id.follow_btn)
    TextView followBtn;
    @BindView(R.id.watch_count)
    TextView watchCount;
    @BindView(R.id.thumb_count)
    TextView thumbCount;
    @BindView(R.id.live_last_time)
    TextView liveLastTime;
    @BindView(R.id.text_view_1)
    TextView textView1;
    @BindView(R.id.other_live_stream_list)
    RecyclerView otherLiveStreamList;

    /**
     * Parsed to a number for two of the requests, and sent as the raw string for the live detail
     * request.
     */
    private String liveId;
    private String userId;
    /**
     * May be empty in the extras; the live detail response then fills it in.
     */
    private String doctorId;
    /** 是否已关注医生："1" 已关注 */
    private String isCollectDoc = "0";
    /**
     * The adapter's backing list; setData mutates it in place, then notifies the adapter.
     */
    private final List<RecommendLivingBean> otherLiveList = new ArrayList<>();
    private LiveStopOtherLiveListAdapter otherLiveListAdapter;

    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<>(this);
    }

    @Override
    public int setViewid() {
        return R.layout.activity_live_stream_finish;
    }

    @Override
    public void initData() {
        // Must run before the view fields below are touched.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        liveId = getIntent().getStringExtra("liveId");
        userId = getIntent().getStringExtra("userId");
        doctorId = getIntent().getStringExtra("doctorId");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // The cover is blurred by MyBlurTransformation and used as the full-screen background.
        Glide.with(this).load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new MyBlurTransformation(this, 25, 3)))
                .into(backgroundImage);

        otherLiveListAdapter = new LiveStopOtherLiveListAdapter(otherLiveList);
        otherLiveStreamList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        otherLiveStreamList.setAdapter(otherLiveListAdapter);
        otherLiveListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated fast taps return early here, so only one screen is opened.
            if (!ClickUtil.isNotFastClick()) return;
            RecommendLivingBean bean = otherLiveList.get(position);
            // 预告跳公告，直播跳直播间，结束的跳回放
            Class<?> target;
            // Status 0 opens the announcement page and 1 the live room; null or any other value,
            // such as 2, opens playback.
            if (bean.status != null && bean.status == 0) {
                target = AnnounceLiveActivity.class;
            } else if (bean.status != null && bean.status == 1) {
                target = LiveStreamMainActivity.class;
            } else {
                target = LivePlaybackActivity.class;
            }
            Intent intent = new Intent(LiveStreamFinishActivity.this, target);
            // Every target screen receives the item's livingId as "sourceId".
            intent.putExtra("sourceId", bean.livingId);
            startActivity(intent);
            // Finished, so pressing back from the opened screen skips this page.
            finish();
        });
    }

    @Override
    public void requestData() {
        // Missing or non-numeric ids become 0 and the requests are still sent, e.g. "123" gives
        // 123 and null gives 0.
        long live = toLong(liveId);
        presenter.liveCloseInfo(live, toLong(userId));
        presenter.relevantRecommend(live);
        // Skipped when liveId is empty, because this request takes the raw string.
        if (!TextUtils.isEmpty(liveId)) {
            // 医生头像和是否已关注医生
            presenter.getLiveDetail(liveId);
        }
    }

    private static long toLong(String s) {
        try {
            // Long.parseLong throws NumberFormatException on null or non-digits, which the catch
            // turns into 0.
            return Long.parseLong(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.follow_btn:
                // 关注/取消关注医生
                if (TextUtils.isEmpty(doctorId)) return;
                // Sends the opposite of the current state: when isCollectDoc is "1" this sends "0"
                // to unfollow, otherwise "1" to follow.
                presenter.isFollow(doctorId, "1".equals(isCollectDoc) ? "0" : "1", "5");
                break;
            case R.id.my_follow_btn:
                // 底部的"关注医生"只关注，已关注时提示
                if (TextUtils.isEmpty(doctorId)) return;
                // The bottom button only follows; when already followed it shows a toast and sends
                // nothing, so its response always flips the state to "1".
                if ("1".equals(isCollectDoc)) {
                    toast("已关注该医生");
                } else {
                    presenter.isFollow(doctorId, "1", "5");
                }
                break;
        }
    }

    /**
     * Only "1" shows 已关注; any other value shows 关注.
     */
    private void showFollow() {
        if ("1".equals(isCollectDoc)) {
            followBtn.setText("已关注");
        } else {
            followBtn.setText("关注");
        }
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public void setData(Object bean, int requestCode) {
        // Every branch casts bean without checks, so a wrong type or a null field is logged here
        // instead of crashing the screen.
        try {
            // The presenter must report each request as its enum ordinal for these comparisons to
            // match.
            if (requestCode == LiveStreamInterfaceType.LIVE_CLOSE_INFO.ordinal()) {
                LiveCloseInfoBean info = (LiveCloseInfoBean) bean;
                liveStreamName.setText(info.title);
                // Empty counts display as "0" and an empty duration as "--".
                watchCount.setText(TextUtils.isEmpty(info.liveCount) ? "0" : info.liveCount);
                thumbCount.setText(TextUtils.isEmpty(info.likeCount) ? "0" : info.likeCount);
                liveLastTime.setText(TextUtils.isEmpty(info.livingDuration) ? "--" : info.livingDuration);
                if (!TextUtils.isEmpty(info.doctorImg)) {
                    Glide.with(this).load(info.doctorImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(doctorPhoto);
                }
            } else if (requestCode == LiveStreamInterfaceType.RELEVANT_RECOMMEND.ordinal()) {
                List<RecommendLivingBean> list = (List<RecommendLivingBean>) bean;
                // Cleared before adding, so a null list empties the row, and the heading is hidden
                // whenever the row is empty.
                otherLiveList.clear();
                if (list != null) {
                    otherLiveList.addAll(list);
                }
                textView1.setVisibility(otherLiveList.isEmpty() ? View.GONE : View.VISIBLE);
                otherLiveListAdapter.notifyDataSetChanged();
            } else if (requestCode == LiveStreamInterfaceType.GET_LIVE_DETAIL.ordinal()) {
                VideoSpeechDetailEntry.DataBean detail = (VideoSpeechDetailEntry.DataBean) bean;
                // A doctorId passed in the extras takes precedence over the one in the live
                // detail.
                if (TextUtils.isEmpty(doctorId)) {
                    doctorId = detail.getDoctorid();
                }
                if (!TextUtils.isEmpty(detail.getDoctorimg())) {
                    Glide.with(this).load(detail.getDoctorimg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(doctorPhoto);
                }
                // Any value other than "1", null included, is stored as "0".
                isCollectDoc = "1".equals(detail.getIscollectdoc()) ? "1" : "0";
                showFollow();
            } else if (requestCode == LiveStreamInterfaceType.IS_FOLLOW.ordinal()) {
                // Flips the local state instead of reading it from the response, e.g. "0" becomes
                // "1" and shows 关注成功; this stays correct only while each response answers the most
                // recent toggle.
                isCollectDoc = "1".equals(isCollectDoc) ? "0" : "1";
                showFollow();
                toast("1".equals(isCollectDoc) ? "关注成功" : "已取消关注");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyResouce() {

    }
}
