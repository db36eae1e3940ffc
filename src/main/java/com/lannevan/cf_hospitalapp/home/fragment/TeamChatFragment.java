/*
 * Shows the team of a lecture's doctor as a header with the team name and one member photo, above
 * a list of members. initView reads the "docId" argument and wires the list and the click
 * listeners, and initData asks the presenter for the team only when docId is non-empty. The
 * presenter answers through setData(int, T) with code 0x201, which stores the team, refills the
 * member list in place and refreshes the adapter. Until that answer arrives team is null, so the
 * header click does nothing. Several chat-related callbacks of the contract are left empty.
 */
package com.lannevan.cf_hospitalapp.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.HxImTeamActivity;
import com.lannevan.cf_hospitalapp.doctor.adapter.TeamMenberAdapter;
import com.lannevan.cf_hospitalapp.doctor.bean.TeamMemberBena;
import com.lannevan.cf_hospitalapp.home.presenter.video.VideoTeamContract;
import com.lannevan.cf_hospitalapp.home.presenter.video.VideoTeamPresenter;
import com.lannevan.cf_hospitalapp.hx.bean.HxDetailBean;
import com.lannevan.cf_hospitalapp.hx.bean.hxBeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲座页“免费咨询”：主讲医生的团队与成员，点击进入团队群聊（HxImTeamActivity）。参数 docId
 */
public class TeamChatFragment extends BaseFragment<VideoTeamContract.VideoChatView, VideoTeamPresenter<VideoTeamContract.VideoChatView>>
        implements VideoTeamContract.VideoChatView {
    LinearLayout doc_layout;
    SimpleDraweeView docSdvImg;
    TextView tvName;
    RelativeLayout rlback;
    TextView tvLeft;
    ImageView ivLeft;
    LinearLayout llLeft;
    ImageView ivRight;
    LinearLayout llRight;
    RelativeLayout rlTitle;
    RecyclerView chatRecycle;
    ViewGroup baseLayout;
    EaseVoiceRecorderView voice_recorder;

    private String docId;
    /**
     * Null until the presenter delivers the team. The header click and getTeamId both check it.
     */
    private TeamMemberBena.DataBean team;
    /**
     * setData clears and refills this same list instead of replacing it, then notifies the adapter
     * that was constructed with it.
     */
    private List<TeamMemberBena.DataBean.MemberListBean> members = new ArrayList<>();
    private TeamMenberAdapter memberAdapter;

    @Override
    protected VideoTeamPresenter<VideoTeamContract.VideoChatView> createPresenter() {
        return new VideoTeamPresenter<>();
    }

    @Override
    public int setViewId() {
        return R.layout.fragment_team_chat;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // docId is null when the fragment has no arguments; initData then sends no request and the
        // screen stays empty.
        docId = getArguments() == null ? null : getArguments().getString("docId");
        // The title bar and the voice recorder in this layout are hidden, so only the header and
        // the member list show.
        rlTitle.setVisibility(View.GONE);
        voice_recorder.setVisibility(View.GONE);
        chatRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The current user id is read with "" as the default and handed to the adapter together
        // with the member list.
        memberAdapter = new TeamMenberAdapter(getActivity(), members, (String) SaveUtils.get(getActivity(), "USER_ID", ""));
        memberAdapter.onItemTeamClick = new TeamMenberAdapter.OnItemTeamClick() {
            @Override
            public void ClickItemId(String doctorUserId) {
                // A member tap opens the doctor detail with the member's doctorUserId as
                // "doctorId" and the fixed extras type 1 and state 0.
                Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
                intent.putExtra("doctorId", doctorUserId);
                intent.putExtra("type", 1);
                intent.putExtra("state", 0);
                startActivity(intent);
            }
        };
        chatRecycle.setAdapter(memberAdapter);
        doc_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that arrive before the team has loaded.
                if (team == null) {
                    return;
                }
                // Users who are not logged in get a prompt and the login screen instead of the
                // chat.
                if (!SaveUtils.isLogin(getActivity())) {
                    toast("请登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(getActivity(), HxImTeamActivity.class);
                // An empty team id falls back to docId, so the chat still opens with some id.
                intent.putExtra("teamId", TextUtils.isEmpty(team.getTeamId()) ? docId : team.getTeamId());
                intent.putExtra("docName", team.getTeamName());
                intent.putExtra("askType", "4");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Without a doctor id there is nothing to ask for, so no request is made.
        if (!TextUtils.isEmpty(docId)) {
            presenter.getTeamMember(getActivity(), docId);
        }
    }

    @Override
    public void destoryResouce() {

    }

    @Override
    public <T> void setData(int page, T listInfos) {
        // Only the response tagged 0x201 (513) carries the team; other codes and a null payload
        // are ignored and leave the screen unchanged.
        if (page == 0x201 && listInfos != null) {
            team = (TeamMemberBena.DataBean) listInfos;
            tvName.setText(team.getTeamName() + "  进入群聊免费咨询");
            members.clear();
            if (team.getMemberList() != null) {
                members.addAll(team.getMemberList());
                // The header photo is taken from the first member with a non-empty image. For
                // members [no image, "a.jpg", "b.jpg"], it shows "a.jpg". If no member has one,
                // the header keeps whatever image it had.
                for (TeamMemberBena.DataBean.MemberListBean member : team.getMemberList()) {
                    if (!TextUtils.isEmpty(member.getImg())) {
                        docSdvImg.setImageURI(Uri.parse(member.getImg()));
                        break;
                    }
                }
            }
            // Runs even when memberList is null, so the list is shown as empty.
            memberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(Object info, int page) {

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
    public void showErrorMess(String et) {
        toast(et);
    }

    @Override
    public void endInquirySuccess(HxDetailBean.DataBean dataBean) {

    }

    @Override
    public void refuseInquirySuccess() {

    }

    @Override
    public void publicVideoSuccess(String msg) {

    }

    @Override
    public void picUploadSuccess(List<BeanImgInfo> beanImgInfos) {

    }

    @Override
    public void voiceUploadSuccess(List<BeanImgInfo> beanImgInfos) {

    }

    @Override
    public void getDataFinish(hxBeanPhoneDetail.DataBean dataBean) {

    }

    @Override
    public String getTeamId() {
        // Before the team loads this returns docId. After that it returns the team's id as it is,
        // even when empty, without the fallback that the header click uses.
        return team == null ? docId : team.getTeamId();
    }
}
