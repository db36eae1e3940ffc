/*
 * Builds a doctor's home page from presenter results that arrive through setData, dispatched by an
 * int tag. Tag 0 fills the profile, follow state, service prices and team entry. Tags 1 to 3
 * refill the record, lecture and review lists, and tag 4 flips the follow state. Click handling
 * checks login and looks up the matching service in the loaded profile before opening payment,
 * registration, list or team pages. doctorInfo stays null until tag 0 arrives, and the click paths
 * that need it guard against that.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.adapter.EvaluateAdapter;
import com.lannevan.cf_hospitalapp.doctor.adapter.InquiryListItemAdapter;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanComInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.InquiryListMoreEntry;
import com.lannevan.cf_hospitalapp.doctor.presenter.DocContract;
import com.lannevan.cf_hospitalapp.doctor.presenter.DocPresenter;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;
import com.lannevan.cf_hospitalapp.home.adapter.LiveAdapter;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.register.activity.PersonRegisterActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.CustomLinearLayout;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生主页：医生信息、四种服务（图文 fw01、电话 fw02、视频 fw03、挂号 fw04）、问诊记录、讲堂、评价、关注和团队
 * 启动参数 doctorId；type、state 为来源标记
 */
public class DoctorDetailActivity extends BaseActivity<DocContract.IDocView, DocPresenter<DocContract.IDocView>> implements DocContract.IDocView {
    RecyclerView free_recycle;
    CustomLinearLayout layout_ll_team;
    TextView doc_dec;
    NestedScrollView nest_scroll;
    TitleBackBarView tbv;
    SimpleDraweeView sdvImg;
    TextView tvName;
    ImageView tvAttention;
    TextView tvDepartment;
    TextView tvHospitalName;
    TextView tvdoctordesc;
    LinearLayout linhospitaldesc;
    TextView tvhospitaldesc;
    TextView tvPicPrice;
    TextView tvTelPrice;
    TextView tvvideoprice;
    TextView tvregisterprice;
    LinearLayout rlmoreregister;
    RecyclerView inquiryRecyclerview;
    LinearLayout rlmorevideo;
    RecyclerView videoRecyclerview;
    RecyclerView commentRecyclerview;
    RelativeLayout tvtelinquiry;
    RelativeLayout tvvideoinquiry;
    LinearLayout tvregister;
    RelativeLayout tvpicinquiry;
    TextView tvGrade;
    ImageView ivTw;
    TextView tvTw;
    ImageView ivTel;
    TextView tvTel;
    ImageView ivSp;
    TextView tvSp;
    ImageView ivGh;
    TextView tvGh;
    TextView tvSub;
    LinearLayout linAllpl;
    ImageView ivTwkky;
    ImageView ivDhkky;
    ImageView ivSpkky;
    LinearLayout linItem;
    TextView tvDdHos;
    TextView tvPicPrice2;
    TextView tvTelPrice2;
    TextView tvvideoprice2;
    TextView tvregisterprice2;

    /**
     * Taken from the launching intent and reused as the id for every request and every page opened
     * from here.
     */
    private String doctorId;
    /**
     * Defaults are 1 for type and 0 for state when the launching intent has no such extra.
     */
    private int type;
    private int state;
    /**
     * Null until setData tag 0 arrives; getService and the team click both check it.
     */
    private BeanDocInfo doctorInfo;
    //是否已关注
    private boolean isFollow;
    //简介是否展开
    private boolean descOpen;

    /**
     * The adapters hold this same list object, so setData clears and refills it in place instead
     * of assigning a new list.
     */
    private List<InquiryListMoreEntry.DataBean> inquiryList = new ArrayList<>();
    private InquiryListItemAdapter inquiryAdapter;
    private LiveAdapter liveAdapter;
    private List<BeanComInfo> commentList = new ArrayList<>();
    private EvaluateAdapter evaluateAdapter;

    @Override
    protected DocPresenter<DocContract.IDocView> createPresenter() {
        return new DocPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_doctor_detail;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Runs before the views below are used; everything after this line assumes the view fields
        // are set.
        ButterKnife.bind(this);
        doctorId = getIntent().getStringExtra("doctorId");
        type = getIntent().getIntExtra("type", 1);
        state = getIntent().getIntExtra("state", 0);
        tbv.setTitle("医生主页");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inquiryRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so these lists scroll with the outer page instead of on
        // their own.
        inquiryRecyclerview.setNestedScrollingEnabled(false);
        inquiryAdapter = new InquiryListItemAdapter(this, inquiryList);
        inquiryRecyclerview.setAdapter(inquiryAdapter);

        videoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        videoRecyclerview.setNestedScrollingEnabled(false);
        liveAdapter = new LiveAdapter();
        liveAdapter.setContext(this);
        // Seeds the adapter with an empty list so it has data before the lecture results arrive.
        liveAdapter.addDatas(new ArrayList<ExpertBaseEntry>());
        videoRecyclerview.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new LiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ExpertBaseEntry bean) {
                Intent intent = new Intent(DoctorDetailActivity.this, VideoNewSpeechActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("doctorid", doctorId);
                startActivity(intent);
            }
        });

        commentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerview.setNestedScrollingEnabled(false);
        evaluateAdapter = new EvaluateAdapter(this, commentList);
        commentRecyclerview.setAdapter(evaluateAdapter);

        // The team entry starts hidden; setData tag 0 shows it only when teamStatus is true.
        free_recycle.setVisibility(View.GONE);
        layout_ll_team.setVisibility(View.GONE);
        layout_ll_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //医生团队免费咨询
                if (!checkLogin() || doctorInfo == null) {
                    return;
                }
                Intent intent = new Intent(DoctorDetailActivity.this, HxImTeamActivity.class);
                intent.putExtra("teamId", doctorId);
                // The team page title is the doctor's name followed by a fixed "doctor team"
                // suffix.
                intent.putExtra("docName", doctorInfo.doctorName + "医生团队");
                intent.putExtra("askType", "4");
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestData() {
        // Fires the profile request and three list requests together; they may finish in any
        // order, which is why setData handles each tag on its own.
        presenter.getDocInfo(this, doctorId);
        presenter.getWzListInfo(this, doctorId, "1", "3");
        presenter.getJtListInfo(this, doctorId, "1", "3");
        presenter.getPlListInfo(this, doctorId, "1", "3");
    }

    /**
     * 未登录时去登录，返回是否已登录
     */
    private boolean checkLogin() {
        // When not logged in, this shows a toast and opens the login page; the caller must stop
        // when it returns false.
        if (!SaveUtils.isLogin(this)) {
            toast("请登录");
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 取某类服务；没有或未启用（isUse 不为 0）时返回 null
     */
    private BeanDocInfo.service getService(String serviceType) {
        // Returns the first entry whose type matches and whose isUse is 0. For [fw01 isUse 1, fw01
        // isUse 0] it returns the second entry.
        if (doctorInfo == null || doctorInfo.doctorServiceDtos == null) {
            return null;
        }
        for (BeanDocInfo.service service : doctorInfo.doctorServiceDtos) {
            if (serviceType.equals(service.type) && service.isUse == 0) {
                return service;
            }
        }
        return null;
    }

    /**
     * Fills a price and unit pair for one service; kky is the availability mark and may be null,
     * as it is for registration.
     */
    private void showService(BeanDocInfo.service service, TextView price, TextView unit, ImageView kky) {
        if (service != null) {
            // Price is shown after a ¥ sign with a per-visit unit, so a price of 30 reads ¥30 and
            // /次.
            price.setText("¥" + service.price);
            unit.setText("/次");
            if (kky != null) kky.setVisibility(View.VISIBLE);
        } else {
            price.setText("暂未开通");
            unit.setText("");
            if (kky != null) kky.setVisibility(View.GONE);
        }
    }

    /**
     * 图文问诊 "1"，电话 "2"，视频 "3"；参数与讲座页的服务选择相同
     */
    private void toAsk(String askType, String serviceType) {
        if (!checkLogin()) {
            return;
        }
        // A non-null service means doctorInfo was non-null too, since getService checks it first,
        // so the reads of doctorInfo below do not need their own check.
        BeanDocInfo.service service = getService(serviceType);
        if (service == null) {
            toast("医生暂未开通该服务");
            return;
        }
        // Only "1" (text and picture) opens PayTWActivity; phone and video both use the phone
        // variant, told apart by the type extra.
        Intent intent = new Intent(this, "1".equals(askType) ? PayTWActivity.class : PayTWActivityForPhone.class);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("doctorName", doctorInfo.doctorName);
        intent.putExtra("hosId", doctorInfo.hospitalId);
        intent.putExtra("hosName", doctorInfo.hospitalName);
        intent.putExtra("depId", doctorInfo.departId);
        intent.putExtra("depName", doctorInfo.departName);
        intent.putExtra("schedulingId", service.schedulingId);
        intent.putExtra("productId", service.productId);
        intent.putExtra("proName", service.productName);
        intent.putExtra("price", service.price);
        intent.putExtra("type", askType);
        // Fixed charge marker, sent alongside the numeric type.
        intent.putExtra("askType", "ASK_CHARGE");
        startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAttention:
                if (!checkLogin()) {
                    return;
                }
                // Sends the current state, "1" while following and "0" otherwise. The local flag
                // changes only when setData tag 4 arrives, not here.
                presenter.isFollow(this, (String) SaveUtils.get(this, "USER_ID", ""), doctorId, isFollow ? "1" : "0");
                break;
            case R.id.tvpicinquiry:
            // The sub button shares the text and picture inquiry path.
            case R.id.tv_sub:
                toAsk("1", "fw01");
                break;
            case R.id.tvtelinquiry:
                toAsk("2", "fw02");
                break;
            case R.id.tvvideoinquiry:
                toAsk("3", "fw03");
                break;
            case R.id.tvregister:
                if (!checkLogin()) {
                    return;
                }
                // Registration requires an enabled fw04 service but forwards only the doctor id,
                // under the key "id".
                if (getService("fw04") == null) {
                    toast("医生暂未开通该服务");
                    return;
                }
                Intent register = new Intent(this, PersonRegisterActivity.class);
                register.putExtra("id", doctorId);
                startActivity(register);
                break;
            case R.id.rlmoreregister:
                Intent inquiry = new Intent(this, InquiryListActivity.class);
                inquiry.putExtra("doctorId", doctorId);
                startActivity(inquiry);
                break;
            case R.id.rlmorevideo:
                Intent video = new Intent(this, VideoListActivity.class);
                video.putExtra("doctorId", doctorId);
                startActivity(video);
                break;
            case R.id.lin_allpl:
                Intent comment = new Intent(this, CommentActivity.class);
                comment.putExtra("id", doctorId);
                startActivity(comment);
                break;
            case R.id.tvdoctordesc:
            case R.id.tvHospitalName:
                //展开 / 收起简介
                descOpen = !descOpen;
                // Toggles between the full text and 3 lines; a tap on either the description or
                // the hospital name does the same thing.
                tvdoctordesc.setMaxLines(descOpen ? Integer.MAX_VALUE : 3);
                break;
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
    public void showErrorMess(String message) {
        toast(message);
    }

    @Override
    public void setData(Object o, int type) {
        switch (type) {
            case 0:
                // Tag 0 expects a BeanDocInfo; any other object type would throw
                // ClassCastException here.
                doctorInfo = (BeanDocInfo) o;
                if (!TextUtils.isEmpty(doctorInfo.userImg)) {
                    sdvImg.setImageURI(Uri.parse(doctorInfo.userImg));
                }
                tvName.setText(doctorInfo.doctorName);
                tvGrade.setText(doctorInfo.title);
                tvDepartment.setText(doctorInfo.departName);
                tvHospitalName.setText(doctorInfo.hospitalName);
                tvDdHos.setText(doctorInfo.hosgradeName);
                doc_dec.setText(doctorInfo.academicaAchievement);
                tvdoctordesc.setText(TextUtils.isEmpty(doctorInfo.introduction) ? "暂无简介" : doctorInfo.introduction);
                if (TextUtils.isEmpty(doctorInfo.originHospitalName)) {
                    linhospitaldesc.setVisibility(View.GONE);
                } else {
                    linhospitaldesc.setVisibility(View.VISIBLE);
                    tvhospitaldesc.setText(doctorInfo.originHospitalName);
                }
                // Follow state counts as on only when the value is exactly "1"; null or any other
                // value means not following.
                isFollow = "1".equals(doctorInfo.isFollow);
                tvAttention.setSelected(isFollow);
                showService(getService("fw01"), tvPicPrice, tvPicPrice2, ivTwkky);
                showService(getService("fw02"), tvTelPrice, tvTelPrice2, ivDhkky);
                showService(getService("fw03"), tvvideoprice, tvvideoprice2, ivSpkky);
                // Registration has no availability mark, so null is passed and showService skips
                // it.
                showService(getService("fw04"), tvregisterprice, tvregisterprice2, null);
                layout_ll_team.setVisibility(doctorInfo.teamStatus ? View.VISIBLE : View.GONE);
                break;
            case 1:
                // Null data clears the list, so the section empties instead of keeping stale rows.
                inquiryList.clear();
                if (o != null) {
                    inquiryList.addAll((List<InquiryListMoreEntry.DataBean>) o);
                }
                inquiryAdapter.notifyDataSetChanged();
                break;
            case 2:
                // A new list is built on each call, and null data passes an empty one to the
                // adapter.
                ArrayList<ExpertBaseEntry> videos = new ArrayList<>();
                if (o != null) {
                    videos.addAll((List<ExpertBaseEntry>) o);
                }
                liveAdapter.addDatas(videos);
                break;
            case 3:
                commentList.clear();
                if (o != null) {
                    commentList.addAll((List<BeanComInfo>) o);
                }
                evaluateAdapter.notifyDataSetChanged();
                break;
            case 4:
                //关注状态已切换
                isFollow = !isFollow;
                tvAttention.setSelected(isFollow);
                toast(isFollow ? "关注成功" : "已取消关注");
                break;
        }
    }

    @Override
    public void destroyResouce() {

    }
}
