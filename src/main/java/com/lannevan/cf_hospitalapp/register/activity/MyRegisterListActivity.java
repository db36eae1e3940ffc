/*
 * Shows the user's registration orders in a paged list that is filtered by a status tab and
 * supports pull-to-refresh and load-more. Selecting a tab, refreshing and loading more each set
 * page and then call getData, which asks the presenter for ASK_MODE orders of the current type.
 * The presenter answers through showDialog, hideDialog, showErrorMess and setData. These callbacks
 * share type, page and orderList: page 1 replaces the list, later pages append to it, and a failed
 * load steps page back. Tapping a row opens RegisterDetailActivity with that order's id.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.presenter.MyOrderPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyOrderContract;
import com.lannevan.cf_hospitalapp.register.bean.RegisterOrderEntry;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的挂号：按状态分页（全部 / 待支付 / 进行中 / 已完成 / 已取消），点一条进入 RegisterDetailActivity。
 */
public class MyRegisterListActivity extends BaseActivity<MyOrderContract.IMyOrderView, MyOrderPresenter<MyOrderContract.IMyOrderView>> implements MyOrderContract.IMyOrderView {

    /** 挂号单的问诊方式（RegisterConfirmActivity 提交 askMode "1"；orderType = askMode - 1 = 0 即"挂号订单"） */
    private static final String ASK_MODE = "1";

    /**
     * Empty-state view; setData toggles it against swipeRefreshLayout so that only one of the two
     * is visible.
     */
    @BindView(R.id.tv_nodata)
    ViewGroup tvNodata;
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    /**
     * Each tab has a title TextView and an indicator-bar TextView, which selectTab pairs by
     * position; the bar ids do not follow tab order, since tv5 belongs to the completed tab and
     * tv4 to the cancelled one.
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
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.lin_ywc)
    LinearLayout linYwc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_jxz)
    TextView tvJxz;
    @BindView(R.id.lin_jxz)
    LinearLayout linJxz;
    @BindView(R.id.tv_yqx)
    TextView tvYqx;
    @BindView(R.id.lin_yqx)
    LinearLayout linYqx;

    /**
     * The adapter holds this same list instance, so setData changes it in place and then notifies
     * the adapter instead of replacing it.
     */
    private final List<RegisterOrderEntry> orderList = new ArrayList<>();
    private RegisterOrderAdapter adapter;
    /**
     * 1-based page number sent with each request. Refresh and tab changes reset it to 1, load-more
     * increments it, and showErrorMess decrements it again when a later page fails.
     */
    private int page = 1;
    private final int size = 10;
    /**
     * Status code of the current tab, read by getData on every request; selectTab is the only
     * place that changes it.
     */
    private int type = 0;//type 0=全部，1=待付款，3=进行中，4=已完成，5=已取消

    @Override
    protected MyOrderPresenter<MyOrderContract.IMyOrderView> createPresenter() {
        return new MyOrderPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_my_register_list;
    }

    @Override
    public void initData() {
        // Binds the @BindView fields; every later step in this method uses them, so binding has to
        // come first.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tbv.setTitle("我的挂号");
        RefreshUtils.initRefresh(this, swipeRefreshLayout, R.color.white, R.color.c99);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes setData clear the list instead of appending to it.
                page = 1;
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; because page is now above 1, setData appends the result.
                page++;
                getData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RegisterOrderAdapter(this, orderList);
        recyclerView.setAdapter(adapter);
        // The first request starts here: selectTab(0) highlights the all tab and loads page 1, so
        // requestData has nothing to do.
        selectTab(0);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    private void getData() {
        // All values are sent as strings; for example, the second page of the pending tab sends
        // "1", "1", "2", "10".
        presenter.getMyOrder(this, ASK_MODE, type + "", page + "", size + "");
    }

    /**
     * The title bar closes the screen; each tab container maps to its status code, and these are
     * the same values as selectTab's types array.
     */
    @OnClick({R.id.tbv, R.id.lin_all, R.id.lin_dzf, R.id.lin_jxz, R.id.lin_ywc, R.id.lin_yqx})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.lin_all:
                selectTab(0);
                break;
            case R.id.lin_dzf:
                selectTab(1);
                break;
            case R.id.lin_jxz:
                selectTab(3);
                break;
            case R.id.lin_ywc:
                selectTab(4);
                break;
            case R.id.lin_yqx:
                selectTab(5);
                break;
        }
    }

    /**
     * 高亮所选标签（文字变色、下方指示条可见），并从第一页重新加载。
     */
    private void selectTab(int type) {
        this.type = type;
        // The three arrays are parallel, with index i giving a tab's title, its bar and its status
        // code, so they must keep the same length and order. For example, selectTab(4) colours
        // tvYwc, shows tv5 and hides the other four bars.
        TextView[] titles = {tvAll, tvDzf, tvJxz, tvYwc, tvYqx};
        TextView[] bars = {tv1, tv2, tv3, tv5, tv4};
        int[] types = {0, 1, 3, 4, 5};
        for (int i = 0; i < titles.length; i++) {
            boolean on = types[i] == type;
            titles[i].setTextColor(getResources().getColor(on ? R.color.tab_colorf9 : R.color.c66));
            // INVISIBLE rather than GONE keeps each bar's layout space.
            bars[i].setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
        // Every tab change restarts at page 1, so the new status's first page replaces the
        // previous rows when it arrives.
        page = 1;
        getData();
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
        // Ending both animations here stops whichever indicator the refresh or load-more gesture
        // started once the presenter hides the dialog.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showErrorMess(String mess) {
        // Undoes the load-more increment so the next load-more asks for the same page again; for
        // example, a failed page 3 puts page back to 2, while page 1 stays unchanged.
        if (page > 1) {
            page--;
        }
        toast(mess);
    }

    @Override
    public void setData(Object data, int flag) {
        // Only flag 0, the order list, is handled; any other flag from the presenter is ignored.
        if (flag != 0) {
            return;
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // Page 1 replaces the rows, and any later page is appended to them.
        if (page == 1) {
            orderList.clear();
        }
        if (data != null) {
            // Unchecked cast: for flag 0, data must be a List of RegisterOrderEntry. A null result
            // adds nothing, so a null page 1 leads to the empty view.
            orderList.addAll((List<RegisterOrderEntry>) data);
        }
        adapter.notifyDataSetChanged();
        // Hiding the refresh layout also hides its pull-to-refresh, so once the empty state shows,
        // the next load comes from a tab click.
        tvNodata.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setVisibility(orderList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 挂号单的行：医院、科室、医生、就诊时间、状态与金额。
     */
    static class RegisterOrderAdapter extends RecyclerView.Adapter<RegisterOrderAdapter.Holder> {
        private final Context context;
        private final List<RegisterOrderEntry> list;

        RegisterOrderAdapter(Context context, List<RegisterOrderEntry> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_register_order, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Visit time falls back to registrationDate when visitTime is null, and the patient
            // falls back to an empty name; the other fields are shown as received.
            final RegisterOrderEntry entry = list.get(position);
            holder.tvHospital.setText(entry.hospitalName);
            holder.tvStatus.setText(entry.statusName);
            holder.tvDoctor.setText(entry.departName + "  " + entry.doctorName);
            holder.tvTime.setText("就诊时间：" + (entry.visitTime == null ? entry.registrationDate : entry.visitTime));
            holder.tvPatient.setText("就诊人：" + (entry.patientName == null ? "" : entry.patientName));
            holder.tvPrice.setText("¥" + entry.price);
            // A fresh listener is set on every bind, so a recycled row always opens the entry
            // currently bound to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(context, RegisterDetailActivity.class);
                    intent.putExtra("id", entry.id);
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            TextView tvHospital, tvStatus, tvDoctor, tvTime, tvPatient, tvPrice;

            /**
             * Looks up the six views once per inflated row; they are then reused on every bind.
             */
            Holder(View itemView) {
                super(itemView);
                tvHospital = itemView.findViewById(R.id.tvHospitalName);
                tvStatus = itemView.findViewById(R.id.tvStatus);
                tvDoctor = itemView.findViewById(R.id.tvDoctorName);
                tvTime = itemView.findViewById(R.id.tvDate);
                tvPatient = itemView.findViewById(R.id.tvName);
                tvPrice = itemView.findViewById(R.id.tvMoney);
            }
        }
    }
}
