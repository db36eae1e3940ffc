/*
 * Shows a pull-to-refresh list of doctors for a type passed in the intent, titled with the
 * intent's title. initData binds views and reads both extras, then builds the list and listeners
 * in initView, then requests data. PatientPresenter.getDocList delivers results to setData under
 * code 7, which fills a list shared with the adapter. Errors replace the list with a no-network
 * view whose reload button repeats the request. Pull-to-refresh and reload both reset page to 1,
 * so each result replaces the shown list.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.adapter.PayAskDoctorAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.SpacesVHDecoration;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

public class ChMedDoctorActivity extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>> implements PatientContract.IPatientView {

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipView)
    SmartRefreshLayout swipView;


    @BindView(R.id.epv)
    EditText epv;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivOne)
    ImageView ivOne;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ivTwo)
    ImageView ivTwo;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ivThree)
    ImageView ivThree;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.lin_head)
    LinearLayout linHead;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    private String type;
    /**
     * Looked up by id in initView rather than bound by ButterKnife, so it stays null until
     * initView runs.
     */
    private View noNet;

    private PayAskDoctorAdapter payAskDoctorAdapter;
    /**
     * The adapter keeps this same list object, so the list is changed in place and never
     * reassigned.
     */
    private List<BeanDocListInfo> doctorInfoList = new ArrayList<>();

    /**
     * Only decides in setData whether results replace or extend the list; it is not passed to the
     * presenter.
     */
    private int page = 1;
    private String title;

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    private void initView() {
        // The header row starts hidden and is hidden again on error.
        linHead.setVisibility(View.GONE);
        noNet = findViewById(R.id.noNet);
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the applog tracker before the screen closes.
                Tracker.onClick(v);
                finish();
            }
        });

        RefreshUtils.initRefresh(this, swipView, new int[]{R.color.white, R.color.c99});
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacesVHDecoration(DensityUtil.dip2px(this, 10.0F), DensityUtil.dip2px(this, 8.0F)));
        // Integer.parseInt throws a NumberFormatException if the type extra is missing or not
        // numeric, so initView must run after type is read.
        payAskDoctorAdapter = new PayAskDoctorAdapter(this, doctorInfoList,Integer.parseInt(type));
        recyclerView.setAdapter(payAskDoctorAdapter);

        // Pulling down resets page to 1 so the reloaded results replace the current list.
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getListData();
            }
        });
        // Reload on the no-network view behaves exactly like a pull-to-refresh.
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                page = 1;
                getListData();
            }
        });
        epv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the search field holds at least one character.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
    public void showErrorMess(String errorMess) {
        // On any error the list and header are hidden and the no-network view is shown with the
        // message.
        swipView.setVisibility(View.GONE);
        noNet.setVisibility(View.VISIBLE);
        linHead.setVisibility(View.GONE);
        toast(errorMess);
    }

    @Override
    public void setData(Object data, int waht) {
        // Only code 7 is handled; any other code leaves the screen unchanged.
        switch (waht) {
            case 7:
                // Both calls are made so whichever indicator is running stops.
                swipView.finishRefresh();
                swipView.finishLoadMore();
                swipView.setVisibility(View.VISIBLE);
                noNet.setVisibility(View.GONE);
                // For code 7, data must be an ArrayList of BeanDocListInfo.
                ArrayList<BeanDocListInfo> dataInfo = (ArrayList<BeanDocListInfo>) data;
                // A batch shorter than 10 marks the end of the data. For example, 7 doctors stop
                // further loading. Nothing here sets it back to false.
                if (dataInfo.size() < 10) {
                    swipView.setNoMoreData(true);
                }
                // On page 1 the list ends up equal to the new batch; the size check only skips
                // clearing an already empty list. Later pages append.
                if (page == 1) {
                    if (doctorInfoList != null && doctorInfoList.size() > 0) {
                        doctorInfoList.clear();
                        doctorInfoList.addAll(dataInfo);
                    } else {
                        doctorInfoList.addAll(dataInfo);
                    }
                } else {
                    doctorInfoList.addAll(dataInfo);
                }
                payAskDoctorAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int setViewid() {
        return R.layout.activity_pay_ask;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        tbv.setTitle(title);
        // Order matters: views must be bound and type read before initView parses it and builds
        // the adapter.
        initView();
        getListData();
    }

    private void getListData() {
        // Only the type is sent; the result arrives later through setData or showErrorMess.
        presenter.getDocList(this, type);
    }


    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void requestData() {

    }

}
