/*
 * Shows the list of topics that the presenter fetches with the saved token. A tap opens a topic's
 * detail screen, and a long press deletes the topic after the user confirms. initData binds the
 * views and asks the presenter for the list, and getListFinish later rebuilds the adapter from the
 * result. Deletion runs in a fixed order: the long press records the row position and shows the
 * dialog, confirming copies that row's id into the id field, the presenter reads it back through
 * getId, and delFinish removes the matching row locally.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.myht;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bytedance.applog.tracker.Tracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.adapter.PersonHtAdapter;
import com.lannevan.cf_hospitalapp.tbxl.aui.htdetail.HtDetailActivity;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtBaseListBean;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

public class MyHtActivity extends BaseActivity<MyHtContract.IMyHtView, MyHtPresenter<MyHtContract.IMyHtView>> implements MyHtContract.IMyHtView, OnDismissListener, OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_ht)
    ListView lvHt;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipView;
    private int index = 0;
    /**
     * Rows shown by the adapter. getListFinish replaces this list with a fresh copy on every load,
     * and delFinish edits it in place before notifying the adapter.
     */
    private ArrayList<HtBaseListBean> list;
    private PersonHtAdapter adapter;
    private AlertView mAlertView;
    /**
     * Id of the topic chosen for deletion, in string form. It is set when deletion is confirmed
     * and read by the presenter through getId.
     */
    private String id;
    /**
     * Holds the list position picked by the last long press. It is read when deletion is confirmed.
     */
    private int longPressedPosition;


    @Override
    protected MyHtPresenter<MyHtContract.IMyHtView> createPresenter() {
        return new MyHtPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_myht;
    }

    @Override
    public void initData() {
        // Binding has to happen before any bound view field below is touched.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Starts the first load; the rows arrive later through getListFinish.
        presenter.getHtList();
        tvTitle.setText("我的话题");
        RefreshUtils.initRefresh(this, swipView, new int[]{R.color.white, R.color.c99});
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 1;
                // Pull-to-refresh reloads the whole list, and getListFinish stops the refresh
                // indicator once the rows arrive.
                presenter.getHtList();
            }
        });
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        // One dialog is built here and reused for every long press. This activity is both its item
        // listener (onItemClick below) and its dismiss listener, and onItemClick treats position 0
        // as the single confirm button.
        mAlertView = new AlertView("提示", "确定删除？", "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert, this)
                .setCancelable(true).setOnDismissListener(this);
        lvHt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracker.onItemClick(parent, view, position, id);
                Intent intent = new Intent(MyHtActivity.this, HtDetailActivity.class);
                // The numeric id becomes a string by concatenation, e.g. 42 becomes "42".
                intent.putExtra("id", list.get(position).getId() + "");
                intent.putExtra("accessType", "1");
                startActivity(intent);

            }
        });

        lvHt.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved because the dialog callback only receives the button position, not the
                // list row.
                longPressedPosition = position;
                mAlertView.show();

                // Returning true consumes the long press, so the plain item click does not also
                // open the detail screen.
                return true;
            }
        });
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void getListFinish(ArrayList<HtBaseListBean> list) {
        // Stops whichever indicator started this load, refresh or load-more.
        swipView.finishLoadMore();
        swipView.finishRefresh();
        // Copies the result and creates a new adapter instead of updating the old one, so later
        // deletes work on this copy.
        this.list = new ArrayList<>();
        this.list.addAll(list);
        adapter = new PersonHtAdapter(this.list, this);
        lvHt.setAdapter(adapter);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void delFinish() {
        toast("帖子删除成功!");
        // Removes the row whose id was sent for deletion.
        for (int i = 0; i < list.size(); i++) {
            // Compares in string form because id was stored as the id plus "". For example, id 42
            // matches the string "42".
            if ((list.get(i).getId() + "").equals(id)) {
                list.remove(i);
                // Stops at the first match, so only one row is removed even if ids repeat.
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss(Object o) {
        // Dismissal only logs. longPressedPosition keeps its last value until the next long press.
        Log.i("tag", "000");
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {
            // Uses the row saved by the long press. For example, a long press on the third row
            // gives longPressedPosition 2, so the id comes from list.get(2).
            id = list.get(longPressedPosition).getId() + "";
            presenter.del();

        }
    }
}
