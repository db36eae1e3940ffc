/*
 * Loads one record's item list for the id passed in the intent and shows the items in a
 * RecyclerView. initData reads the id and asks PhoneDetailPresenter.getCfList for the data. The
 * presenter later delivers a BeanCfInfo through setData, which fills the list and decides whether
 * the buy button is shown. The back control closes the screen.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.adapter.CfListAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanCfInfo;
import com.lannevan.cf_hospitalapp.inquiry.model.PhoneDetailContract;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PhoneDetailPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

public class CfListActivity extends BaseActivity<PhoneDetailContract.IPhoneDetailView, PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView>> implements
        PhoneDetailContract.IPhoneDetailView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    CfListAdapter adapter;
    private BeanCfInfo data;
    String id;
    /**
     * The adapter is built on this same list object, so later additions appear after
     * notifyDataSetChanged without creating a new adapter.
     */
    private ArrayList<BeanCfInfo.DataBean.RecipeItemBean> list = new ArrayList<>();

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
        toast(errorMess);
    }

    @Override
    public void setData(Object data, int what) {
        // The cast assumes the presenter always delivers a BeanCfInfo; the what code is not
        // checked.
        this.data = (BeanCfInfo) data;
        // The buy button is visible only when isPay is exactly 0; any other value, such as 1,
        // hides it.
        if (this.data.getData().getIsPay() == 0) {
            btnBuy.setVisibility(View.VISIBLE);
        } else {
            btnBuy.setVisibility(View.GONE);
        }
        // New items are appended to whatever the list already holds; nothing is cleared first.
        list.addAll(this.data.getData().getRecipeItem());
        // The first response creates the adapter and attaches it. Later responses only tell the
        // existing adapter that the shared list changed.
        if (adapter == null) {
            adapter = new CfListAdapter(this, list);
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    protected PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView> createPresenter() {
        return new PhoneDetailPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_cflist;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // If the extra is absent, id is null and is passed to the presenter as is.
        id = getIntent().getStringExtra("id");
        tvTitle.setText("处方");
        presenter.getCfList(this, id);
        // The layout manager is set after the request starts; the adapter itself is attached only
        // when setData runs.
        rvList.setLayoutManager(new LinearLayoutManager(this));

    }

    @OnClick({R.id.back, R.id.btn_buy})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:

                break;
            case R.id.back:
                finish();
                break;
        }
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

    @Override
    public String getId() {
        return null;
    }
}
