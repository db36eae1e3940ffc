/*
 * Shows a paged comment list for one video, with like and collect controls for that video, and
 * acts as the view that the presenter calls back. initView reads the "id" and parcelable "data"
 * arguments, fills in the counts and selected states, requests page 1, and wires pull-to-refresh
 * and load-more to the same request. Replies arrive in the two setData overloads, where an int
 * flag picks the handling. commentList is shared by the adapter built in initData and by setData,
 * which replaces it on page 1 and appends to it otherwise. A reply to a comment goes through
 * ReplyActivity under request code 2456, and a successful reply reloads page 1.
 */
package com.lannevan.cf_hospitalapp.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.comm.activity.ReplyActivity;
import com.lannevan.cf_hospitalapp.doctor.adapter.ChatCommentCommAdapter;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.activity.CommentActivity;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.home.presenter.video.VideoTeamContract;
import com.lannevan.cf_hospitalapp.home.presenter.video.VideoTeamPresenter;
import com.lannevan.cf_hospitalapp.hx.bean.HxDetailBean;
import com.lannevan.cf_hospitalapp.hx.bean.hxBeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.RecyclerViewNoBugLinearLayoutManager;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConmentChatFragment extends BaseFragment<VideoTeamContract.VideoChatView,VideoTeamPresenter<VideoTeamContract.VideoChatView>> implements VideoTeamContract.VideoChatView {
    RecyclerView recyclerView;

    /**
     * The field has the same name as the imported RefreshLayout interface: in expressions the name
     * means this field, and in type positions such as the listener parameters it means the
     * interface.
     */
    SmartRefreshLayout RefreshLayout;
    private String id;
    private VideoSpeechDetailEntry.DataBean videoInfo;
    private TextView et_content;
    private LinearLayout layout_zan;
    private TextView tvlike, tvgoodcount;
    private ImageView ivlike, ivgood;
    private LinearLayout ll_comment;
    private int flag;

    /**
     * Holds the comment most recently acted on by the follow or like callbacks in initData.
     */
    private CommComListEntry.DataBean commentInfo;
    private LinearLayout lin_noData;
    private ChatCommentCommAdapter commAdapter;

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
    public <T> void setData(int flag, T bean) {
        switch (flag) {
            case 2:
                try {
                    // Both animations are stopped before parsing, so the spinners end even when
                    // the parsing below throws.
                    RefreshLayout.finishRefresh();
                    RefreshLayout.finishLoadMore();
                    JSONObject objectJson = new JSONObject(bean.toString());
                    // totalCount is read from the top level of the raw JSON, while the items come
                    // from JsonUtil, which parses the same text.
                    int totalCount = objectJson.getInt("totalCount");
                    ArrayList<CommComListEntry.DataBean> newCaseList = JsonUtil.getJsonSourceListWithHead(bean.toString(), CommComListEntry.DataBean.class, getActivity());
                    // commentList still has its old size here because the append comes later. For
                    // example, with totalCount 25: page 1 brings 10 items, and 25 > 10 keeps
                    // load-more on. Page 3 brings 5 items with 20 already held, and 25 > 25 is
                    // false, so load-more is turned off.
                    if (totalCount > (newCaseList.size() + (page == 1 ? 0 : commentList.size()))) {
                        RefreshLayout.setEnableRefresh(true);
                        RefreshLayout.setEnableLoadMore(true);
                    } else {
                        RefreshLayout.setEnableLoadMore(false);
                    }
                    // A null list hides the RecyclerView, shows the no-data view and turns
                    // pull-to-refresh off.
                    if (bean == null || newCaseList == null) {
                        RefreshLayout.setEnableRefresh(false);
                        lin_noData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        if (newCaseList.size() != 0) {
                            lin_noData.setVisibility(View.GONE);
                            // Page 1 replaces the held comments instead of adding to them, so a
                            // refresh or a reload after a reply does not duplicate entries.
                            if (page == 1) {
                                commentList.clear();
                            }
                            commentList.addAll(newCaseList);
                            // If a reply arrives while commAdapter is still null, the list is
                            // filled but no redraw is requested.
                            if(commAdapter!=null) {
                                commAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty page shows the no-data view only when no comments are held,
                            // without clearing the list or hiding the RecyclerView.
                            if (commentList.isEmpty()) {
                                lin_noData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {}
                break;
            // After a reply is posted, paging restarts at 1 so the reloaded list includes the new
            // reply.
            case 3:
                toast("回复成功");
                page = 1;
                presenter.getCommentList(getActivity(),id, page+"", ConstantUtils.size);
                break;
        }
    }

    @Override
    public void setData(Object data, int flag) {
        switch (flag) {
            case 1:
                toast("操作成功");
                if (videoInfo.getIscollectlive().equals("1")) {
                    videoInfo.setIscollectlive("0");
                    ivlike.setSelected(false);
                    tvlike.setText((Integer.valueOf(tvlike.getText().toString()) - 1) + "");
                } else {
                    videoInfo.setIscollectlive("1");
                    ivlike.setSelected(true);
                    tvlike.setText((Integer.valueOf(tvlike.getText().toString()) + 1) + "");
                }
                break;
            // Same handling as flag 3 in the other setData overload.
            case 3:
                toast("回复成功");
                page = 1;
                presenter.getCommentList(getActivity(),id, page+"", ConstantUtils.size);
                break;
        }
    }

    @Override
    protected VideoTeamPresenter<VideoTeamContract.VideoChatView> createPresenter() {
        return new VideoTeamPresenter<>();
    }

    @Override
    public void destoryResouce() {

    }

    @Override
    public void picUploadSuccess(List<BeanImgInfo> uploadFileList) {

    }

    @Override
    public void voiceUploadSuccess(List<BeanImgInfo> uploadFileList) {

    }

    @Override
    public void getDataFinish(hxBeanPhoneDetail.DataBean myOrderDetailsBean) {

    }

    @Override
    public void endInquirySuccess(HxDetailBean.DataBean hxBean) {

    }

    @Override
    public void refuseInquirySuccess() {

    }

    @Override
    public void publicVideoSuccess(String dataJson) {

    }

    @Override
    public String getTeamId() {
        return null;
    }

    /**
     * The adapter holds this same list instance. It is never reassigned here, so clear and addAll
     * in setData are what the adapter sees.
     */
    private List<CommComListEntry.DataBean> commentList = new ArrayList<>();

    @Override
    public int setViewId() {
        return R.layout.video_chat_comment;
    }

    /**
     * One-based page number, sent as a string. Refresh sets it to 1 and load-more increments it,
     * and setData uses it to decide between replacing and appending.
     */
    private int page = 1;

    @Override
    public void initView(View view) {
        // Both arguments are expected. videoInfo is dereferenced right away, and a null string
        // field in it would throw on the equals calls below.
        id = getArguments().getString("id");
        videoInfo = getArguments().getParcelable("data");

        lin_noData = view.findViewById(R.id.lin_noData);
        tvgoodcount = view.findViewById(R.id.tvgoodcount);
        et_content = view.findViewById(R.id.et_content);
        layout_zan = view.findViewById(R.id.layout_zan);
        tvlike = view.findViewById(R.id.tvlike);
        ivgood = view.findViewById(R.id.ivgood);
        ivlike = view.findViewById(R.id.ivlike);
        ll_comment = view.findViewById(R.id.ll_comment);
        RefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        page = 1;
        // Counts are stored as strings in the bean and shown unchanged. The click handlers parse
        // them back with Integer.valueOf.
        tvgoodcount.setText(videoInfo.getFabulouscount());
        tvlike.setText(videoInfo.getCollectcount());

        if (videoInfo.getIscollectlive().equals("1")) {
            ivlike.setSelected(true);
        } else {
            ivlike.setSelected(false);
        }

        // The like bar is shown only when status is neither "1" nor "0".
        if (!videoInfo.getStatus().equals("1") && !videoInfo.getStatus().equals("0")) {
            layout_zan.setVisibility(View.VISIBLE);
        } else {
            layout_zan.setVisibility(View.GONE);
        }

        if ("1".equals(videoInfo.getIsfabulous())) {
            ivgood.setSelected(true);
        } else {
            ivgood.setSelected(false);
        }

        // Requests the first page. The result comes back through setData with flag 2.
        presenter.getCommentList(getActivity(),id, page+"", ConstantUtils.size);

        RefreshUtils.initRefresh(getActivity(), RefreshLayout, new int[]{R.color.white, R.color.c99});

        RefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getCommentList(getActivity(),id, page+"", ConstantUtils.size);
            }
        });
        RefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so setData takes this as a later
                // page and appends.
                page++;
                presenter.getCommentList(getActivity(),id, page+"", ConstantUtils.size);
            }
        });

        onclickLis();
    }

    /**
     * Each listener begins the same way: if the user is not logged in, it starts the one-click
     * login token request with a 5000 timeout and returns without acting.
     */
    private void onclickLis() {
        ivgood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!SaveUtils.isLogin(getActivity())) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                    return;
                }

                if (videoInfo == null) {
                    toast("数据错误");
                    return;
                }

                // The UI and bean are updated at once, before the presenter call, and no rollback
                // is shown. Type "1" sends target "3" and any other type sends "4", with "1" to
                // like and "0" to unlike. For example, count "7" and not liked becomes "8", liked,
                // and sends "1". A count that is not numeric makes Integer.valueOf throw.
                if (videoInfo.getType().equals("1")) {
                    if ("1".equals(videoInfo.getIsfabulous())) {
                        ivgood.setSelected(false);
                        Integer count = Integer.valueOf(videoInfo.getFabulouscount()) - 1;
                        videoInfo.setFabulouscount(count + "");
                        tvgoodcount.setText(count + "");
                        videoInfo.setIsfabulous("0");
                        presenter.isDz(getActivity(),id, "3", "0");
                    } else {
                        ivgood.setSelected(true);
                        Integer count = Integer.valueOf(videoInfo.getFabulouscount()) + 1;
                        tvgoodcount.setText(count + "");
                        videoInfo.setIsfabulous("1");
                        videoInfo.setFabulouscount(count + "");
                        presenter.isDz(getActivity(),id, "3", "1");
                    }
                } else {
                    if ("1".equals(videoInfo.getIsfabulous())) {
                        ivgood.setSelected(false);
                        Integer count = Integer.valueOf(videoInfo.getFabulouscount()) - 1;
                        tvgoodcount.setText(count + "");
                        videoInfo.setIsfabulous("0");
                        videoInfo.setFabulouscount(count + "");
                        presenter.isDz(getActivity(),id, "4", "0");
                    } else {
                        ivgood.setSelected(true);
                        Integer count = Integer.valueOf(videoInfo.getFabulouscount()) + 1;
                        tvgoodcount.setText(count + "");
                        videoInfo.setIsfabulous("1");
                        videoInfo.setFabulouscount(count + "");
                        presenter.isDz(getActivity(),id, "4", "1");
                    }
                }
            }
        });
        ivlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!SaveUtils.isLogin(getActivity())) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                    return;
                }

                if (videoInfo == null) {
                    toast("数据错误");
                    return;
                }

                // Unlike the like button, this only sends the request. The icon and count change
                // when setData receives flag 1. Type "1" maps to target "1", otherwise "3", with
                // "0" to remove and "1" to add.
                if (videoInfo.getType().equals("1")) {
                    if (videoInfo.getIscollectlive().equals("1")) {
                        presenter.isLike(getActivity(),id, "1", "0");
                    } else {
                        presenter.isLike(getActivity(),id, "1", "1");
                    }
                } else {
                    if (videoInfo.getIscollectlive().equals("1")) {
                        presenter.isLike(getActivity(),id, "3", "0");
                    } else {
                        presenter.isLike(getActivity(),id, "3", "1");
                    }
                }
            }
        });

        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!SaveUtils.isLogin(getActivity())) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                    return;
                }
                // Opens the comment editor for this video with a fixed type "6" and empty order
                // fields. The list here is not reloaded when that activity returns.
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("with_pic", true);
                intent.putExtra("id", id);
                intent.putExtra("type", "6");
                intent.putExtra("ordertype", "");
                intent.putExtra("ordercode", "");
                startActivity(intent);
            }
        });

        et_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!SaveUtils.isLogin(getActivity())) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                    return;
                }
                // Same launch as the ll_comment listener, so either tap opens the same editor.
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("with_pic", true);
                intent.putExtra("id", id);
                intent.putExtra("type", "6");
                intent.putExtra("ordertype", "");
                intent.putExtra("ordercode", "");
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        // A vertical list with a divider drawn from the c66 color.
        RecyclerViewNoBugLinearLayoutManager hmanager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        hmanager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(hmanager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.color.c66));
        recyclerView.addItemDecoration(itemDecoration);
        // The adapter is given commentList itself, so later setData changes only need
        // notifyDataSetChanged.
        commAdapter = new ChatCommentCommAdapter(getActivity(), commentList);
        recyclerView.setAdapter(commAdapter);
        commAdapter.setOnItemComemnt(new ChatCommentCommAdapter.onItemComemnt() {
            @Override
            public void attentionAction(List<CommComListEntry.DataBean> commList, int position) {
                // The follow state is flipped on every item that shares this evaluateid, not just
                // the tapped one, so repeated entries for the same evaluateid stay consistent. The
                // request is keyed by evaluateid with target "6".
                commentInfo = commList.get(position);
                if ("1".equals(commentInfo.getIsfollow())) {//已关注
                    for(int i=0;i<commList.size();i++){
                        if(commentInfo.getEvaluateid().equals(commList.get(i).getEvaluateid())){
                            commList.get(i).setIsfollow("0");
                        }
                    }
                    commAdapter.notifyDataSetChanged();
                    presenter.isLike(getActivity(),commentInfo.getEvaluateid(), "6", "0");
                } else {
                    for(int i=0;i<commList.size();i++){
                        if(commentInfo.getEvaluateid().equals(commList.get(i).getEvaluateid())){
                            commList.get(i).setIsfollow("1");
                        }
                    }
                    commAdapter.notifyDataSetChanged();
                    presenter.isLike(getActivity(),commentInfo.getEvaluateid(), "6", "1");
                }
            }

            @Override
            public void goodAction(List<CommComListEntry.DataBean> commList, int position) {
                // The like flag changes only on the tapped item, and the request is keyed by the
                // comment's own id, not its evaluateid.
                commentInfo = commList.get(position);
                if ("1".equals(commentInfo.getIsdz())) {
                    commList.get(position).setIsdz("0");
                    commAdapter.notifyDataSetChanged();
                    presenter.isDz(getActivity(),commentInfo.getId(), "6", "0");
                } else {
                    commList.get(position).setIsdz("1");
                    commAdapter.notifyDataSetChanged();
                    presenter.isDz(getActivity(),commentInfo.getId(), "6", "1");
                }
            }

            @Override
            public void replyAction(CommComListEntry.DataBean commList) {
                // replyId is saved because onActivityResult only receives the typed text, not the
                // comment.
                replyBean = commList;
                replyId = commList.getId();
                Intent intent = new Intent(getActivity(), ReplyActivity.class);
                intent.putExtra("id", commList.getId());
                startActivityForResult(intent, 2456);
            }
        });
    }

    private CommComListEntry.DataBean replyBean;
    /**
     * The comment id set by replyAction and read when ReplyActivity returns.
     */
    private String replyId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any non-null result for request 2456 posts its "content"
        // extra as a reply to replyId.
        if (requestCode == 2456) {
            if (data != null) {
                presenter.reply(getActivity(),replyId, data.getStringExtra("content"));
            }
        }
    }
}
