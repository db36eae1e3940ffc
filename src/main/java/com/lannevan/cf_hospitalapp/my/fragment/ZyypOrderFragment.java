/*
 * Builds a tabbed order screen whose tabs come from the server: initData asks the DrugPresenter
 * for order types, and the reply comes back through setData with method code 18. For each returned
 * entry one ZhongYiOrderListFragment is created, carrying a Bundle with its 1-based position id,
 * an orderStatus and codeStatus "zy". The fragments and titles then feed an HsyAdapter on the
 * ViewPager, and the TabLayout is linked to that pager. The fields list and list_title stay null
 * until that reply arrives, so refreshData does nothing before then. Most DrugContract.IDrugView
 * callbacks are left empty.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.lannevan.cf_hospitalapp.utils.Logger;

import java.util.ArrayList;

public class ZyypOrderFragment extends BaseFragment<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {


    /**
     * Bound in onCreateView by ButterKnife; of all the bound views, only pager and tablayout are
     * used by the methods in this class.
     */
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
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_dsh)
    TextView tvDsh;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.lin_dsh)
    LinearLayout linDsh;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.lin_ywc)
    LinearLayout linYwc;
    @BindView(R.id.tv_tk)
    TextView tvTk;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.lin_tk)
    LinearLayout linTk;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tablayout;
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.lin_dfh)
    LinearLayout linDfh;

    /**
     * Tab pages, one per order type, kept in the same order as list_title so that index i is both
     * the page and its title; null until a code-18 reply with at least one entry.
     */
    ArrayList<Fragment> list;
    ArrayList<String> list_title;

    @Override
    public int setViewId() {
        return R.layout.fra_zyyp_order;
    }

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // The call is asynchronous; its result arrives in setData with method 18, which builds the
        // tabs, so pager and tablayout must already be bound by then.
        presenter.getOrderType(getActivity(),"CF_YBS_PATIENT_PRESCRIBE_LIST_OPTION","zy");
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String msg) {

    }

    @Override
    public void setData(Object data, int method) {
        // Only method code 18 is handled; a reply with any other code is ignored.
        switch (method) {
            case 18:
                BeanDrugType bean = JSON.parseObject(data.toString(), BeanDrugType.class);
                Logger.e("tag========" + bean.getData().size());
                // An empty type list returns early, leaving list and list_title as they were (null
                // on first load), so no adapter is set and refreshData stays a no-op.
                if (bean.getData().size() == 0) {
                    return;
                }
                list = new ArrayList<>();
                list_title = new ArrayList<>();
                for (int i = 0; i < bean.getData().size(); i++) {
                    list_title.add(bean.getData().get(i).getName());
                    ZhongYiOrderListFragment fragment = new ZhongYiOrderListFragment();
                    Bundle b = new Bundle();
                    // The id is 1-based: the tab at index 0 gets id 1.
                    b.putInt("id", i+1);
                    // Positions 2 through 6 get an orderStatus one lower than the position, and
                    // position 1 or any position above 6 gets "0"; for example, i = 3 gives id 4
                    // and orderStatus "3", and i = 7 gives id 8 and orderStatus "0".
                    // deliveryStatus is the empty string in every branch.
                    if(i+1 == 2){
                        b.putString("orderStatus", "1");
                        b.putString("deliveryStatus", "");
                    }else if(i+1 == 3){
                        b.putString("orderStatus", "2");
                        b.putString("deliveryStatus", "");
                    }else if(i+1 == 4){
                        b.putString("orderStatus", "3");
                        b.putString("deliveryStatus", "");

                    }else if(i+1 == 5){
                        b.putString("orderStatus", "4");
                        b.putString("deliveryStatus", "");

                    }else if(i+1 == 6){
                        b.putString("orderStatus", "5");
                        b.putString("deliveryStatus", "");

                    }else {
                        b.putString("orderStatus", "0");
                        b.putString("deliveryStatus", "");

                    }
                    b.putString("codeStatus","zy");
                    fragment.setArguments(b);
                    list.add(fragment);
                }


                // Scrollable mode lets any number of server-supplied tabs fit by scrolling rather
                // than shrinking them.
                tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tablayout.setTabGravity(TabLayout.GRAVITY_FILL);

                // Keeps up to five pages on each side of the current one, so with six tabs every
                // page fragment stays alive once it has been created.
                pager.setOffscreenPageLimit(5);
                pager.setAdapter(new HsyAdapter(getChildFragmentManager(), list, list_title));
                tablayout.setupWithViewPager(pager);     //联动
                // The listener is added after this call, so selecting the first tab here does not
                // trigger refreshData.
                pager.setCurrentItem(0);
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {


                    }

                    @Override
                    public void onPageSelected(int i) {
                        // The cast holds because setData fills list only with
                        // ZhongYiOrderListFragment instances; each tab switch reloads the newly
                        // selected page.
                        ZhongYiOrderListFragment fragment = (ZhongYiOrderListFragment) list.get(i);
                        fragment.refreshData();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                break;
        }
    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void destoryResouce() {

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class, before any presenter
        // reply can reach setData.
        ButterKnife.bind(this, result);
        return result;
    }

    /**
     * Reloads every tab page; this does nothing until setData has built list.
     */
    public void refreshData(){
        if (list != null && list.size()>0){
            for (int i=0;i<list.size();i++){
                ZhongYiOrderListFragment fragment = (ZhongYiOrderListFragment) list.get(i);
                fragment.refreshData();
            }
        }

    }
}
