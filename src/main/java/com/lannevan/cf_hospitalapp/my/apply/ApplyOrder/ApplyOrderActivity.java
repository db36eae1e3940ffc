/*
 * Shows four order lists in a swipeable pager, with a tab row above it and a button that opens a
 * bottom sheet leading to one of two application screens. Tapping a tab moves the pager. Each page
 * change recolours the tabs and shows only the chosen tab's marker view, so tabs and pages stay in
 * step whichever way the user navigates. Views are bound in initData before the pager is built.
 * The sheet's two rows start ApplyCarActivity or ApplyScActivity.
 */
package com.lannevan.cf_hospitalapp.my.apply.ApplyOrder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.adapter.PagerAdapter;
import com.lannevan.cf_hospitalapp.my.apply.applycar.ApplyCarActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.ApplyScActivity;
import com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment.OrderDqrFragment;
import com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment.OrderDwcFragment;
import com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment.OrderYgqFragment;
import com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment.OrderYwcFragment;

import java.util.ArrayList;

/**
 * 申请订单
 */
public class ApplyOrderActivity extends BaseActivity<ApplyOrderContract.IApplyOrderView, ApplyOrderPresenter<ApplyOrderContract.IApplyOrderView>> implements ApplyOrderContract.IApplyOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dqr)
    TextView tvDqr;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.lin_dqr)
    LinearLayout linDqr;
    @BindView(R.id.tv_dwc)
    TextView tvDwc;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lin_dwc)
    LinearLayout linDwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.lin_ywc)
    LinearLayout linYwc;
    @BindView(R.id.tv_ygq)
    TextView tvYgq;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.lin_ygq)
    LinearLayout linYgq;
    @BindView(R.id.btn_apply)
    Button btnApply;
    /**
     * Not annotated, so ButterKnife leaves it alone; initData fills it through getView before
     * initPager uses it.
     */
    ViewPager pager;
    @Override
    public int setViewid() {
        return R.layout.act_applyorder;
    }

    /**
     * Fragment pages in pager order; the position of each add in initPager is the index used by
     * onPageSelected and click.
     */
    private ArrayList<Fragment> list=new ArrayList<Fragment>();
    private Fragment fra_one;
    private Fragment fra_two;
    private Fragment fra_three;
    private Fragment fra_four;
    PagerAdapter adapter;
    @Override
    public void destroyResouce() {

    }

    @Override
    public void initData() {
        // Binding must come first because the annotated views are null until this call, and the
        // next line already writes to tvTitle.
        ButterKnife.bind(this);
        tvTitle.setText("申请订单");
        pager = (ViewPager) getView(R.id.pager);
        initPager();
    }
    //初始化ViewPager
    private void initPager() {
        // The add order fixes the page indices (0 OrderDqrFragment, 1 OrderDwcFragment, 2
        // OrderYwcFragment, 3 OrderYgqFragment), which must match the cases in onPageSelected and
        // in click.
        fra_one = new OrderDqrFragment();
        list.add(fra_one);
        fra_two = new OrderDwcFragment();
        list.add(fra_two);
        fra_three = new OrderYwcFragment();
        list.add(fra_three);
        fra_four = new OrderYgqFragment();
        list.add(fra_four);
        adapter=new PagerAdapter(getSupportFragmentManager(),list);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Runs whenever a new page becomes selected, by swipe or by setCurrentItem. The
                // first argument to change is the tab to highlight and the fifth is its marker;
                // for example, page 2 highlights tvYwc and shows tv3, while the other three label
                // and marker pairs are greyed and hidden.
                switch (arg0) {
                    case 0:
                        change(tvDqr, tvDwc, tvYwc, tvYgq, tv1, tv2, tv3, tv4);
                        break;
                    case 1:
                        change(tvDwc, tvDqr, tvYwc, tvYgq, tv2, tv1, tv3, tv4);
                        break;
                    case 2:
                        change(tvYwc, tvDqr, tvDwc, tvYgq, tv3, tv1, tv2, tv4);
                        break;
                    case 3:
                        change(tvYgq, tvDqr, tvDwc, tvYwc, tv4, tv1, tv2, tv3);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected ApplyOrderPresenter<ApplyOrderContract.IApplyOrderView> createPresenter() {
        // Supplies a new presenter typed to this screen's view interface.
        return new ApplyOrderPresenter<>();
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context handed out through the view interface.
        return this;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String str) {

    }

    @OnClick({R.id.lin_dqr, R.id.lin_ywc, R.id.lin_ygq, R.id.lin_dwc,R.id.back,R.id.btn_apply})
    public void click(View view){
        // Tab rows only call setCurrentItem; the tab highlighting then follows from onPageSelected
        // rather than being set here.
        switch (view.getId()){
            case R.id.lin_dqr:
                pager.setCurrentItem(0);
                break;
            case R.id.lin_dwc:
                pager.setCurrentItem(1);
                break;
            case R.id.lin_ywc:
                pager.setCurrentItem(2);
                break;
            case R.id.lin_ygq:
                pager.setCurrentItem(3);
                break;
            case R.id.back:
                finish();
                break;
            case  R.id.btn_apply:
                initSelectPhoto();
                break;
        }
    }
    /**
     * Builds a fresh dialog on each tap of btn_apply, with three touch targets. iv_shot just
     * closes it, lin_block1 opens ApplyCarActivity and lin_block2 opens ApplyScActivity, and each
     * row closes the dialog after starting its screen.
     */
    private void initSelectPhoto(){
        // Declared final so the anonymous listeners below can capture it and dismiss it.
        final Dialog dlg = new Dialog(ApplyOrderActivity.this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dia_select, null);
        // A very large minimum width makes the layout as wide as the dialog window allows.
        layout.setMinimumWidth(10000);
        ImageView iv_shot=(ImageView) layout.findViewById(R.id.iv_shot);
        LinearLayout lin_block1=(LinearLayout) layout.findViewById(R.id.lin_block1);
        LinearLayout lin_block2=(LinearLayout) layout.findViewById(R.id.lin_block2);
        iv_shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        lin_block1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ApplyOrderActivity.this,ApplyCarActivity.class));
                dlg.dismiss();
            }
        });
        lin_block2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ApplyOrderActivity.this,ApplyScActivity.class));
                dlg.dismiss();
            }
        });
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity=Gravity.BOTTOM;
        // The edited attributes are pushed back through onWindowAttributesChanged so the bottom
        // gravity and offsets apply to the dialog window.
        dlg.onWindowAttributesChanged(lp);
        // A touch outside the sheet also closes it, alongside tapping iv_shot.
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
    }
    /**
     * Highlights label tv in mainColor and shows its marker tvw. The other three labels turn c99
     * and their markers become INVISIBLE, which keeps their space so the tab row does not shift.
     */
    private void change(TextView tv,TextView tv_change,TextView tv_change2,TextView tv_change3,TextView tvw,TextView tvw_change,TextView tvw_change2,TextView tvw_change3){
        tv.setTextColor(getResources().getColor(R.color.mainColor));
        tvw.setVisibility(View.VISIBLE);
        tv_change.setTextColor(getResources().getColor(R.color.c99));
        tvw_change.setVisibility(View.INVISIBLE);
        tv_change2.setTextColor(getResources().getColor(R.color.c99));
        tvw_change2.setVisibility(View.INVISIBLE);
        tv_change3.setTextColor(getResources().getColor(R.color.c99));
        tvw_change3.setVisibility(View.INVISIBLE);
    }
}
