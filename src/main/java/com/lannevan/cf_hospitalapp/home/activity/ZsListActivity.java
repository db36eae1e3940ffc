/*
 * Shows a searchable, paged list of knowledge entries for the id passed in the launching intent,
 * and opens a NewsActivity when an entry is tapped. initData reads the name and id extras and asks
 * the presenter for page 1 with an empty keyword. It also wires pull-to-refresh, load-more and the
 * keyboard search action to that same presenter call. The presenter answers through setData, which
 * merges each page into the shared list and switches between the list and the empty view. The
 * fields page and title hold the current paging state and keyword, and every request path reads or
 * resets them.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.adapter.ZsAdapter2;
import com.lannevan.cf_hospitalapp.home.bean.BeanZsList;
import com.lannevan.cf_hospitalapp.home.presenter.ZbContract;
import com.lannevan.cf_hospitalapp.home.presenter.ZbPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;

public class ZsListActivity extends BaseActivity<ZbContract.IZbView, ZbPresenter<ZbContract.IZbView>> implements ZbContract.IZbView {

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.epv)
    EditText epv;
    @BindView(R.id.rv_zs)
    RecyclerView rvZs;
    @BindView(R.id.smView)
    SmartRefreshLayout smView;
    @BindView(R.id.lin_zs)
    LinearLayout linZs;
    @BindView(R.id.empty)
    ViewGroup empty;

    private ZsAdapter2 adapter;
    private String name;
    private String id;
    /**
     * Collects every page received since the last page-1 result, and item taps index into it.
     */
    private ArrayList<BeanZsList> list = new ArrayList<>();
    /**
     * One-based page number sent to the presenter; refresh and search reset it to 1, and load-more
     * advances it.
     */
    private int page = 1;

    /**
     * Keyword sent with each request. Refresh and search read it again from epv, while load-more
     * reuses the last value, so later pages stay on the same search even if the field was edited.
     */
    private String title = "";

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String error) {
        toast(error);
    }

    @Override
    public void setData(Object data, int type) {
        // Both spinners are stopped on any result, because either gesture may have started the
        // request.
        smView.finishRefresh();
        smView.finishLoadMore();
        // type 0 carries a page of results. type 1 means the search found nothing, so only a toast
        // is shown and the current list stays on screen.
        if (type == 0) {
            ArrayList<BeanZsList> beans = (ArrayList<BeanZsList>) data;
            // A page-1 result replaces the list, and later pages append to it. Example: with 10
            // items shown, a page-2 result of 10 makes 20, while a new search that returns 3
            // leaves 3.
            if (page == 1)
                list.clear();
            list.addAll(beans);
            // The empty view appears only when the whole merged list is empty, so an empty later
            // page keeps the earlier items visible.
            if (list.size() != 0) {
                smView.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                rvZs.setVisibility(View.VISIBLE);
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                // The listener reads list at tap time, so position refers to the current merged
                // list.
                adapter.setOnItemClickListener(new ZsAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(ZsListActivity.this, NewsActivity.class);
                        intent.putExtra("id", list.get(position).id);
                        intent.putExtra("dkid", list.get(position).dkid);
                        intent.putExtra("type", "5");
                        startActivity(intent);
                    }
                });
            } else {
                smView.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                rvZs.setVisibility(View.GONE);
            }

        } else if (type == 1) {
            smView.finishRefresh();
            smView.finishLoadMore();
            toast("搜索不到您要的信息，请重新搜索");
        }
    }

    @Override
    protected ZbPresenter<ZbContract.IZbView> createPresenter() {
        return new ZbPresenter<ZbContract.IZbView>();
    }

    @Override
    public void destroyResouce() {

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
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // The title bar shows the name extra followed by 知识; if the extra is missing, string
        // concatenation shows null知识.
        name = getIntent().getStringExtra("name");
        tbv.setTitle(name + "知识");
        id = getIntent().getStringExtra("id");
        // The first load sends page 1 and an empty keyword, which matches the initial value of
        // title.
        presenter.getZsList(ZsListActivity.this, id, page + "","");
        RefreshUtils.initRefresh(this, smView, new int[]{R.color.white, R.color.c99});
        smView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                title = epv.getText().toString();
                page = 1;
                presenter.getZsList(ZsListActivity.this, id, page + "", title);
            }
        });
        smView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the presenter receives the next
                // number, for example 2 after the first load.
                page++;
                presenter.getZsList(ZsListActivity.this, id, page + "", title);
            }
        });

        epv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false leaves the
                // action to the system's default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    title = epv.getText().toString();
                    page = 1;
                    presenter.getZsList(ZsListActivity.this, id, page + "", title);
                }
                return false;
            }
        });

        initRecyclerview(rvZs);
        adapter = new ZsAdapter2();
        adapter.setContext(this);
        adapter.setList(list);
        rvZs.setAdapter(adapter);


        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });

        linZs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Tapping the container only dismisses the soft keyboard.
                KeyboardUtil.hideSoftKeyboard(ZsListActivity.this);
            }
        });

    }

    /**
     * 需要重新设置禁止和目前相反的滑动，解决嵌套护体滑动问题
     */
    private void initRecyclerview(RecyclerView rc) {
        // Vertical list layout with the default item animations.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rc.setLayoutManager(linearLayoutManager);
        rc.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        //于设置ReyclerView的Item大小固定了，那你就可以设置这个属性为true，这样就不用反复去计算Item的大小。
        rc.setHasFixedSize(true);
        //解决嵌套滑动冲突，是否允许RecyclerView和嵌套的内层View一起滑动
        rc.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The soft keyboard is also dismissed after the base class has torn down.
        KeyboardUtil.hideSoftKeyboard(this);
    }
}
