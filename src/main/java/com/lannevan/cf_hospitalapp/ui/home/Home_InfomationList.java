/*
 * Shows a paged news list for the hospital given in the launching intent, ten items per request.
 * Refresh resets to page 1, and load-more moves on to the next page. A page-1 response installs a
 * new adapter and an item click listener that opens the detail screen. Later pages are appended to
 * the same list, with a toast when they come back empty. A failed request steps the page back,
 * shows a toast and stops both loading indicators.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Home_InfoList_Adapter;
import com.lannevan.cf_hospitalapp.bean.IndexNewsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * description :        资讯消息列表页面
 */
@ContentView(R.layout.title_listview_layout)
public class Home_InfomationList extends BaseActivity {
    /**
     * Number of the last requested page, starting at 1.
     */
    private int page = 1;
    private int size = 10;
    private Home_InfoList_Adapter infoList_adapter;
    private List<IndexNewsBean.DataBean> mlist;
    @ViewInject(R.id.list_data)
    private ListView list_data;
    @ViewInject(R.id.refreshlayout)
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("资讯消息");
        init();
    }

    @Override
    protected void prepareData() {

    }

    private void init() {
        RefreshUtils.initRefresh(this, refreshLayout, new int[]{R.color.white, R.color.blue});
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                get_infolist();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page = mlist == null ? 1 : page + 1;
                get_infolist();
            }
        });

        get_infolist();

    }

    private void get_infolist() {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getnewsmore));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ctype", "1");
        // The hospital id is read from the intent on every request rather than stored.
        params.addBodyParameter("hospitalid", getIntent().getStringExtra("hospitalid"));
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("ch", "1");
        x.http().post(params, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("新闻===", result);
                Gson gson = new Gson();
                IndexNewsBean bean = gson.fromJson(result.toString(), IndexNewsBean.class);
                List<IndexNewsBean.DataBean> data = bean.getData();
                if (page == 1) {
                    // An empty first page still installs an adapter, so an empty list replaces any
                    // earlier rows.
                    if (data.size() == 0) {
                        ToastUtil.showShort(Home_InfomationList.this, "暂无资讯数据");
                    }
                    // From here on mlist and data are the same list object, so later pages
                    // appended to mlist are also visible to the click listener below.
                    mlist = data;
                    infoList_adapter = new Home_InfoList_Adapter(Home_InfomationList.this, data);
                    list_data.setAdapter(infoList_adapter);

                    // The listener is reinstalled on every page-1 load. It opens the detail screen
                    // with the clicked item's id as a string plus the hospital id; for example,
                    // row 12 after two pages reads the 13th item.
                    list_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent=new Intent(Home_InfomationList.this,Home_Information.class);
                            intent.putExtra("id",data.get(i).getId()+"");
                            intent.putExtra("hospitalid",getIntent().getStringExtra("hospitalid"));
                            startActivity(intent);
                        }
                    });

                } else {
                    // An empty later page only shows a toast. The page number isn't stepped back,
                    // so the next load-more asks for the following number, for example 4 after an
                    // empty page 3.
                    if (data.size() == 0) {
                        ToastUtil.showShort(Home_InfomationList.this, "已经全部加载完毕");
                    }
                    mlist.addAll(data);
                    infoList_adapter.notifyDataSetChanged();
                }
                // Both indicators are stopped, whether a refresh or a load-more started the
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();

            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed later page is rolled back so that load-more retries it; a failed page 1
                // stays at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showShort(Home_InfomationList.this, "加载失败");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
