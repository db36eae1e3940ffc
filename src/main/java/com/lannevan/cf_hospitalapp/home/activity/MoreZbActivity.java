/*
 * Lists entries from ZbPresenter in a three-column grid, filtered by the text in the search box,
 * and opens ZbActivity for a tapped entry. initData binds views, issues the first request, and
 * wires pull-to-refresh and the keyboard search action to the same presenter call using the box's
 * current text. The presenter answers through the IZbView methods: setData with type 0 replaces
 * the list and redraws the adapter, while the dialog and error methods forward to BaseActivity
 * helpers. The list field is shared between setData and the item click handler, so clicks index
 * the most recently delivered list.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.john6.datepicker.adapter.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.adapter.MoreZbAdapter;
import com.lannevan.cf_hospitalapp.home.bean.BeanZbList;
import com.lannevan.cf_hospitalapp.home.presenter.ZbContract;
import com.lannevan.cf_hospitalapp.home.presenter.ZbPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;

public class MoreZbActivity extends BaseActivity<ZbContract.IZbView, ZbPresenter<ZbContract.IZbView>> implements ZbContract.IZbView {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.epv)
    EditText epv;
    @BindView(R.id.rv_zs)
    RecyclerView rvZs;
    @BindView(R.id.smView)
    SmartRefreshLayout smView;
    MoreZbAdapter adapter;
    private String title;
    /**
     * Starts empty so the adapter has a non-null list before the first response; setData replaces
     * it wholesale.
     */
    private ArrayList<BeanZbList> list = new ArrayList<>();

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
        toast(mess);
    }

    @Override
    public void setData(Object data, int type) {
        // The refresh indicator is stopped for every response, whatever its type.
        smView.finishRefresh();
        // Only type 0 is handled here. An empty result hides the whole refresh layout, list
        // included, and a non-empty one shows it again.
        if (type == 0) {
            list = (ArrayList<BeanZbList>) data;
            if (list.size() == 0) {
                smView.setVisibility(View.GONE);
            } else {
                smView.setVisibility(View.VISIBLE);
            }
            // The adapter is handed the new list object rather than updated in place, so it and
            // the click handler refer to the same instance.
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ZbPresenter<ZbContract.IZbView> createPresenter() {
        return new ZbPresenter<>();
    }

    @Override
    public void requestData() {

    }

    @Override
    public int setViewid() {
        return R.layout.act_zslist;
    }

    @Override
    public void initData() {

        // Views must be bound before anything below touches tbv, epv, smView or rvZs.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tbv.setTitle("专病专科");
        // title is still null on this first request, since it is only assigned from the search box
        // in the refresh and search handlers.
        presenter.getZbInfo(this, title);
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        RefreshUtils.initRefresh(this, smView, new int[]{R.color.white, R.color.c99});
        smView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reading the box again on refresh means a pull re-runs the current search rather
                // than the initial query.
                title = epv.getText().toString();
                presenter.getZbInfo(MoreZbActivity.this, title);
            }
        });
        smView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: load-more is closed at once without requesting anything.
                smView.finishLoadMore();
            }
        });
        epv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    title = epv.getText().toString();
                    presenter.getZbInfo(MoreZbActivity.this, title);
                }
                // Returning false lets the keyboard's default handling of the action continue.
                return false;
            }
        });
        initRecyclerview(rvZs);
        adapter = new MoreZbAdapter();
        adapter.setList(list);
        adapter.setContext(this);
        rvZs.setAdapter(adapter);
        adapter.setItemClickListener(new MoreZbAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes list, which matches the adapter's contents because setData
                // passes the same list to both.
                startActivity(new Intent(MoreZbActivity.this, ZbActivity.class).putExtra("id",
                        list.get(position).zbid));
            }
        });
    }

    private void initRecyclerview(RecyclerView recyclerview) {
        // Three columns laid out vertically; item spacing below is 9 dp converted to pixels for
        // this device.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3,
                LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        SpacesItemDecoration decoration = new SpacesItemDecoration(DensityUtil.dip2px(this, 9));
        recyclerview.addItemDecoration(decoration);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerview.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not dispatch nested scroll events to its
        // parent.
        recyclerview.setNestedScrollingEnabled(false);

    }

    @Override
    public void destroyResouce() {

    }
}
