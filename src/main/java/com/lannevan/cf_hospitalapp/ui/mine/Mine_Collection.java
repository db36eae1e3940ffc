/*
 * Lists the user's saved items in two tabs, with type "1" or "2", using pull-to-refresh and
 * load-more paging. get_collection posts the token, page, size and type. It then replaces the list
 * and adapter on page 1, or appends to the list on later pages. The type and page fields carry the
 * current tab and page between refresh, load-more, tab switches and the refreshcollect event, and
 * all of these reload through get_collection. The activity registers with EventBus during setup
 * and unregisters in onDestroy.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Collection_Adapter;
import com.lannevan.cf_hospitalapp.bean.CollectionBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 我的收藏
 */
@ContentView(R.layout.collection_list)
public class Mine_Collection extends BaseActivity {


    @ViewInject(R.id.tv_zt)
    private TextView tv_zt;
    @ViewInject(R.id.tv_zx)
    private TextView tv_zx;
    @ViewInject(R.id.rl_zt)
    private RelativeLayout rl_zt;
    @ViewInject(R.id.rl_zx)
    private RelativeLayout rl_zx;
    @ViewInject(R.id.collect_list)
    ListView collect_list;
    //刷新加载
    @ViewInject(R.id.refreshlayout)
    private SmartRefreshLayout refreshLayout;
    /**
     * Next page to request: reset to 1 for every reload and incremented before each load-more.
     */
    private int page = 1;
    private int size = 10;

    private Collection_Adapter collection_adapter;
    /**
     * Tab type sent by refresh and load-more; starts as "1" to match the first request.
     */
    String type = "1";
    /**
     * Items shown so far. This list is replaced on page 1 and appended to on later pages, and the
     * adapter holds the same object.
     */
    List<CollectionBean.DataBean> mlist;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Registered here and unregistered in onDestroy, so refresh(int) receives refreshcollect
        // events only while this screen exists.
        EventBus.getDefault().register(this);
        setTitle("我的收藏");
        get_collection("1");

        RefreshUtils.initRefresh(this, refreshLayout, new int[]{R.color.white, R.color.blue});
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                get_collection(type);
            }
        });

        //上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with size 10, after pages 1 and 2 are shown, a load-more requests page
                // 3 and appends its items to the 20 already listed.
                page++;
                get_collection(type);
            }


        });

    }

    @Override
    protected void prepareData() {

    }

    /**
     * Reloads the current tab from page 1, replacing the list. The int argument is not used.
     */
    @Subscriber(tag = "refreshcollect")
    public void refresh(int t){
        page = 1;
        get_collection(type);
    }

    @Event({R.id.lin_zt, R.id.lin_zx})
    private void onclick(View v) {
        switch (v.getId()) {
            //条目
            case R.id.lin_zt:
                // Highlights the chosen tab, stores its type so later refresh and load-more stay
                // on it, and reloads from page 1.
                set_choose(tv_zt, tv_zx, rl_zt, rl_zx);
                refreshLayout.autoRefresh();
                type = "1";
                page = 1;
                get_collection("1");
                break;
            //资讯
            case R.id.lin_zx:
                set_choose(tv_zx, tv_zt, rl_zx, rl_zt);
                refreshLayout.autoRefresh();
                type = "2";
                page = 1;
                get_collection("2");
                break;
        }
    }

    /**
     * The parameter hides the type field; the request and the adapter built on page 1 both use the
     * value passed in.
     */
    private void get_collection(String type) {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getcollectlist));
        RequestParams params = new RequestParams(url); // 请求对象
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("type", type);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("收藏", result.toString());

                Gson gson = new Gson();
                CollectionBean collectionBean = gson.fromJson(result.toString(), CollectionBean.class);
                final List<CollectionBean.DataBean> data = collectionBean.getData();
                // A null mlist also forces a replace, so an append never runs before a first list
                // exists. The new adapter gets the current type so its rows render for that tab.
                if (page == 1 || mlist == null) {

                    mlist = data;
                    collection_adapter = new Collection_Adapter(Mine_Collection.this, mlist, type);
                    collect_list.setAdapter(collection_adapter);

                } else {
                    // Later pages are added to the same list object the adapter holds, so
                    // notifyDataSetChanged is enough to show them.
                    mlist.addAll(data);
                    collection_adapter.notifyDataSetChanged();

                }
                // Both finishing calls run whichever gesture started the request, so the refresh
                // or load-more indicator always stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure both indicators stop and the list keeps its current contents.
                Log.e("收藏", "request failed", ex);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void set_choose(TextView tv1, TextView tv2, RelativeLayout rl1,
                            RelativeLayout rl2) {
        // tv1 and rl1 belong to the chosen tab: its text turns blue and its indicator shows. The
        // other tab's text turns dark grey, and its indicator hides but keeps its space.
        tv1.setTextColor(Color.parseColor("#08A0EC"));
        tv2.setTextColor(Color.parseColor("#333333"));
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
