/*
 * Hosts the tabbed drug-order screen. initData asks the presenter for the list of order types, and
 * the reply comes back through setData with type 18. That handler parses the JSON and builds one
 * DrugOrderFragment per type, passing its position as "id" and using its name as the tab title. It
 * then puts them in a pager that the TabLayout mirrors. The four header rows jump the pager to
 * fixed pages, and the ButterKnife unbinder kept from initView is released in onDestroyView.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.my.adapter.HsyAdapter;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugType;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.widget.MyViewPager;

import java.util.ArrayList;

public class HysDrugOrderFragment extends BaseFragment<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.tv_dzf)
    TextView tvDzf;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lin_dzf)
    LinearLayout linDzf;
    @BindView(R.id.tv_dwc)
    TextView tvDwc;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.lin_dwc)
    LinearLayout linDwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.lin_ywc)
    LinearLayout linYwc;
    @BindView(R.id.pager)
    MyViewPager pager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Parallel lists in which index i holds the child fragment and tab title for type i; both are
     * built only when the type data arrives.
     */
    ArrayList<Fragment> list;
    ArrayList<String> list_title;
    private Unbinder unbinder;

    @Override
    public int setViewId() {
        return R.layout.fra_hysdrugorder;
    }

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public void initView(View v) {
        // The unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, v);
    }

    /**
     * Sends the only request this fragment makes; its result is handled by setData under type 18.
     */
    @Override
    public void initData() {
        //获取订单类型
        presenter.getOrderType(getActivity(), "CF_YBS_PATIENT_PRESCRIBE_LIST_OPTION", "hys");
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String s) {

    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void destoryResouce() {

    }

    @Override
    public void setData(Object data, int type) {
        // Only type 18 is handled; any other type is ignored.
        switch (type) {
            case 18:
                // Requires data whose toString() is the JSON text of the type list.
                BeanDrugType drugType = JSON.parseObject(data.toString(), BeanDrugType.class);
                // With no types the method returns before any adapter is set, so the pager and
                // tabs stay empty.
                if (drugType.getData().size() == 0) {
                    return;
                }
                list = new ArrayList<>();
                list_title = new ArrayList<>();
                for (int i = 0; i < drugType.getData().size(); i++) {
                    list_title.add(drugType.getData().get(i).getName());
                    // Each child gets its list position, not a value from the type entry, as "id":
                    // for example, the third type gets 2, which that child sends with its
                    // requests.
                    DrugOrderFragment fragment1 = new DrugOrderFragment();
                    Bundle b1 = new Bundle();
                    //在页面设置参数，用于判断显示哪页数据
                    b1.putInt("id", i);
                    fragment1.setArguments(b1);
                    list.add(fragment1);
                }
                tablayout.setTabMode(TabLayout.MODE_FIXED);
                tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
                // Setting the limit to the page count keeps every tab's fragment alive, so each
                // keeps its loaded rows and page number while the user switches tabs.
                pager.setOffscreenPageLimit(list.size());
                pager.setAdapter(new HsyAdapter(getChildFragmentManager(), list, list_title));
                // The tabs are created from the pager adapter's pages, so this must follow
                // setAdapter.
                tablayout.setupWithViewPager(pager);
                pager.setCurrentItem(0);
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so the reference is cleared after the first call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @OnClick({R.id.lin_all, R.id.lin_dzf, R.id.lin_dwc, R.id.lin_ywc})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.lin_all:
                pager.setCurrentItem(0);
                break;
            case R.id.lin_dzf:
                pager.setCurrentItem(1);
                break;
            case R.id.lin_dwc:
                pager.setCurrentItem(2);
                break;
            case R.id.lin_ywc:
                pager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }
}
