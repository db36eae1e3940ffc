package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.adapter.PayAskDoctorAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.DepartmentListEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.DoctorLevelListBean;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.SpacesVHDecoration;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 找医生（医保开药、视频问诊…）：按 "type" 列出医生，可按姓名搜索，按科室、职称、问诊方式筛选，
 * 下拉刷新、上拉加载。"title" 为标题，"departid" 为预选科室。
 */
public class ChargeChooseDoctorActivity extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>> implements PatientContract.IPatientView {

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.lin_head)
    LinearLayout linHead;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.epv)
    EditText epv;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.ivOne)
    ImageView ivOne;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.ivTwo)
    ImageView ivTwo;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.ivThree)
    ImageView ivThree;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipView)
    SmartRefreshLayout swipView;
    @BindView(R.id.lin_noData)
    LinearLayout lin_noData;

    private static final int PAGE_SIZE = 10;
    private String type, departId = "", docTitle = "", inquiryCode = "";
    private int page = 1;
    private final List<BeanDocListInfo> doctorInfoList = new ArrayList<>();
    private PayAskDoctorAdapter payAskDoctorAdapter;
    private List<DepartmentListEntry.DataBean> departList;
    private List<DoctorLevelListBean.DataBean> titleList;
    private List<DoctorLevelListBean.InquiryData> inquiryList;
    private int pendingChoose;
    private boolean loadingMore;

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_charge_choose_doctor;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }
        String title = getIntent().getStringExtra("title");
        tbv.setTitle(TextUtils.isEmpty(title) ? "找医生" : title);
        if (getIntent().getStringExtra("departid") != null) {
            departId = getIntent().getStringExtra("departid");
        }
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesVHDecoration(DensityUtil.dip2px(this, 10.0F), DensityUtil.dip2px(this, 8.0F)));
        payAskDoctorAdapter = new PayAskDoctorAdapter(this, doctorInfoList, Integer.parseInt(type));
        recyclerView.setAdapter(payAskDoctorAdapter);
        swipView.setOnRefreshListener(refreshLayout -> {
            loadingMore = false;
            page = 1;
            requestData();
        });
        swipView.setOnLoadMoreListener(refreshLayout -> {
            loadingMore = true;
            page++;
            requestData();
        });
        epv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        epv.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtil.hideSoftKeyboard(ChargeChooseDoctorActivity.this);
                page = 1;
                requestData();
                return true;
            }
            return false;
        });
        requestData();
    }

    @Override
    public void requestData() {
        presenter.getDocList(this, type, departId, "", epv.getText().toString().trim(), docTitle, inquiryCode, "", "", page + "");
    }

    @OnClick({R.id.ivClear, R.id.ll1, R.id.ll2, R.id.ll3, R.id.tv_reload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClear:
                epv.setText("");
                page = 1;
                requestData();
                break;
            case R.id.ll1:
                if (departList == null) {
                    pendingChoose = 1;
                    presenter.getDepart(this);
                } else {
                    chooseDepart();
                }
                break;
            case R.id.ll2:
                if (titleList == null) {
                    pendingChoose = 2;
                    presenter.getDocTitle(this);
                } else {
                    chooseTitle();
                }
                break;
            case R.id.ll3:
                if (inquiryList == null) {
                    pendingChoose = 3;
                    presenter.getInquiryList(this);
                } else {
                    chooseInquiry();
                }
                break;
            case R.id.tv_reload:
                page = 1;
                requestData();
                break;
        }
    }

    private void chooseDepart() {
        String[] items = new String[departList.size() + 1];
        items[0] = "全部科室";
        for (int i = 0; i < departList.size(); i++) {
            items[i + 1] = departList.get(i).getFdepartname();
        }
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            departId = which == 0 ? "" : departList.get(which - 1).getFdepartid();
            tvOne.setText(items[which]);
            page = 1;
            requestData();
        }).show();
    }

    private void chooseTitle() {
        String[] items = new String[titleList.size() + 1];
        items[0] = "全部职称";
        for (int i = 0; i < titleList.size(); i++) {
            items[i + 1] = titleList.get(i).name;
        }
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            docTitle = which == 0 ? "" : titleList.get(which - 1).code;
            tvTwo.setText(items[which]);
            page = 1;
            requestData();
        }).show();
    }

    private void chooseInquiry() {
        String[] items = new String[inquiryList.size() + 1];
        items[0] = "全部服务";
        for (int i = 0; i < inquiryList.size(); i++) {
            items[i + 1] = inquiryList.get(i).name;
        }
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            inquiryCode = which == 0 ? "" : inquiryList.get(which - 1).code;
            tvThree.setText(items[which]);
            page = 1;
            requestData();
        }).show();
    }

    @Override
    public void setData(Object data, int tag) {
        switch (tag) {
            case 0:
                loadingMore = false;
                swipView.finishRefresh();
                swipView.finishLoadMore();
                tvReload.setVisibility(View.GONE);
                List<BeanDocListInfo> dataInfo = (List<BeanDocListInfo>) data;
                if (page == 1) {
                    doctorInfoList.clear();
                }
                if (dataInfo != null) {
                    doctorInfoList.addAll(dataInfo);
                }
                swipView.setNoMoreData(dataInfo == null || dataInfo.size() < PAGE_SIZE);
                payAskDoctorAdapter.notifyDataSetChanged();
                lin_noData.setVisibility(doctorInfoList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                departList = (List<DepartmentListEntry.DataBean>) data;
                if (pendingChoose == 1) {
                    chooseDepart();
                }
                break;
            case 3:
                titleList = (List<DoctorLevelListBean.DataBean>) data;
                if (pendingChoose == 2) {
                    chooseTitle();
                }
                break;
            case 4:
                inquiryList = (List<DoctorLevelListBean.InquiryData>) data;
                if (pendingChoose == 3) {
                    chooseInquiry();
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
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
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        swipView.finishRefresh();
        swipView.finishLoadMore();
        tvReload.setVisibility(View.VISIBLE);
        toast(mess);
    }

    @Override
    public void destroyResouce() {
    }
}
