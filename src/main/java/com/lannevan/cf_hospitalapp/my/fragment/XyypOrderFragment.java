/*
 * Builds a tabbed order screen: initData asks the presenter for the tab options, passing the key
 * "CF_YBS_PATIENT_PRESCRIBE_LIST_OPTION" and "west", and the reply comes back through setData with
 * code 18. setData creates one ZhongYiOrderListFragment per returned entry and gives each an order
 * status taken from its position. It then hands the pages and their names to an HsyAdapter on the
 * ViewPager, and the TabLayout mirrors that adapter. The page list is kept so that page selection
 * and refreshData can ask the child pages to reload. The views are bound in onCreateView, and
 * setData needs tablayout and pager, so binding must happen before a code 18 reply is handled.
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

public class XyypOrderFragment extends BaseFragment<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>>implements DrugContract.IDrugView {
    /**
     * Child pages in tab order. The field is null until the first non-empty code 18 reply and is
     * rebuilt from scratch on each such reply. onPageSelected and refreshData read it by position.
     */
    ArrayList<Fragment> list;
    @BindView(R.id.tab_layout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Tab titles, in the same order and of the same length as list, taken from each entry's name.
     */
    ArrayList<String> list_title;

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
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.lin_dfh)
    LinearLayout linDfh;
    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }
    @Override
    public void initView(View view) {
    }
    @Override
    public int setViewId() {
        return R.layout.fra_zyyp_order;
    }
    @Override
    public void initData() {
        // The reply arrives in setData with what == 18, which is the only code that method acts
        // on.
        presenter.getOrderType(getActivity(),"CF_YBS_PATIENT_PRESCRIBE_LIST_OPTION","west");
    }
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String e) {

    }
    @Override
    public void destoryResouce() {

    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean dataBean) {

    }

    @Override
    public void setData(Object object,int what) {
        // Any code other than 18 falls through with no effect.
        switch (what){
            case 18:
                // The reply object is turned into text with toString and then parsed as JSON, so a
                // null object throws here before anything is built.
                BeanDrugType beandrugtype = JSON.parseObject(object.toString(), BeanDrugType.class);
                Logger.e("tag========"+beandrugtype.getData().size());
                // An empty option list leaves tablayout, pager and list as they were, so any
                // earlier pages stay on screen.
                if(beandrugtype.getData().size()!=0){
                    //获取title
                    list=new ArrayList<>();
                    list_title = new ArrayList<>();
                    for(int i=0;i< beandrugtype.getData().size();i++) {
                        list_title.add(beandrugtype.getData().get(i).getName());
                        ZhongYiOrderListFragment myinfo = new ZhongYiOrderListFragment();
                        Bundle bundle = new Bundle();
                        // id is the 1-based tab position, which the branches below use to pick the
                        // status.
                        bundle.putInt("id",(i+1));
                        // tab position selects the order status filter
                        if(i+1==2){
                            bundle.putString("orderStatus", "1");
                            bundle.putString("deliveryStatus", "");
                        }else if(i+1==3){
                            bundle.putString("orderStatus", "2");
                            bundle.putString("deliveryStatus", "");
                        }else if(i+1==4){
                            bundle.putString("orderStatus", "3");
                            bundle.putString("deliveryStatus", "");
                        }else if(i+1==5){
                            bundle.putString("orderStatus", "4");
                            bundle.putString("deliveryStatus", "");
                        }else if(i+1==6) {
                            bundle.putString("orderStatus", "5");
                            bundle.putString("deliveryStatus", "");
                        }else {
                            bundle.putString("orderStatus", "0");
                            bundle.putString("deliveryStatus", "");
                        }
                        // Every page gets the same codeStatus, the same literal that initData
                        // sends to the presenter.
                        bundle.putString("codeStatus","west");
                        myinfo.setArguments(bundle);
                        list.add(myinfo);
                    }
                    tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);//MODE_FIXED：固定的tab布局，适合Tab数量少的布局，tab不可以左右滑动。  MODE_SCROLLABLE：滑动的tab布局，适合Tab数量多的布局，tab可以左右滑动。
                    tablayout.setTabGravity(TabLayout.GRAVITY_FILL);//GRAVITY_FILL：填充整个TableLayout布局。一般与MODE_FIXED一起搭配使用。
                    // Keeps up to five pages alive on each side of the current one, so with six or
                    // fewer tabs no page is torn down when the user moves away from it.
                    pager.setOffscreenPageLimit(5);
                    // The child fragment manager ties the page fragments to this fragment's
                    // lifecycle.
                    pager.setAdapter(new HsyAdapter(getChildFragmentManager(), list, list_title));
                    // This runs after setAdapter so that the tabs are created from the adapter's
                    // titles.
                    tablayout.setupWithViewPager(pager);
                    // This selection happens before the listener below is attached, so the first
                    // page is not reloaded by it.
                    pager.setCurrentItem(0);

                    // On each selection the page at that position is reloaded. The cast relies on
                    // every entry of list being a ZhongYiOrderListFragment, which the loop above
                    // ensures.
                    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        //当前页面
                        @Override
                        public void onPageSelected(int position) {
                            ((ZhongYiOrderListFragment)list.get(position)).refreshData();
                        }
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys dataBean) {

    }

    @Override
    public void setState(int i) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);
        // Binding fills tablayout and pager here, and setData depends on them being non-null.
        ButterKnife.bind(this,v);
        return v;
    }
    public void refreshData() {
        // Before the first non-empty code 18 reply, list is null and nothing happens. Otherwise
        // every page is reloaded, including pages not on screen.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ZhongYiOrderListFragment hys_orderListFragment = (ZhongYiOrderListFragment) list.get(i);
                hys_orderListFragment.refreshData();
            }
        }
    }
}
