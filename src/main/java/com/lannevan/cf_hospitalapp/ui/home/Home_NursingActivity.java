/*
 * Shows a paged list of nursing items of one kind. The type intent extra picks the title and is
 * sent with every request. page, size and mlist are shared by the refresh, load-more and response
 * callbacks: refresh resets page to 1, load-more advances it, and get_nurainglist replaces the
 * list on page 1 or appends later pages. onError rolls a failed page back. Tapping a row opens
 * NursingDetailsActivity with that row's id and the same type.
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
import com.lannevan.cf_hospitalapp.adapter.Nursing_Adapter;
import com.lannevan.cf_hospitalapp.bean.NursingBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.nursinglist_layout)
public class Home_NursingActivity extends BaseActivity {
    @ViewInject(R.id.nursing_list)
    private ListView nursing_list;
    @ViewInject(R.id.refreshlayout)
    private SmartRefreshLayout refreshLayout;
    /**
     * page and size go in every request body, and size stays 10, so page 3 asks for rows 21 to 30.
     */
    private int page = 1;
    private int size = 10;
    private Nursing_Adapter nursingAdapter;
    /**
     * mlist stays null until a page-1 response arrives, and after that it holds every row loaded
     * so far.
     */
    List<NursingBean.DataBean> mlist;
     String type;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        intiview();

    }

    @Override
    protected void prepareData() {

    }

    /**
     * 初始化控件参数方法
     */
    private void intiview() {
        type = getIntent().getStringExtra("type");
        // Type "1" selects the first title, and any other value selects the second.
        if (type.equals("1")) {
            setTitle("术后护理");
        } else {
            setTitle("康复跟踪");

        }
        // Passes the shared refresh helper the white and blue colour resources.
        RefreshUtils.initRefresh(Home_NursingActivity.this, refreshLayout, new int[]{R.color.white, R.color.blue});
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh fetches the first page again, and onSuccess then replaces the list and
                // adapter.
                page = 1;
                get_nurainglist(type);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // If no first page has arrived yet, load-more asks for page 1. Its response then
                // takes the replace branch instead of appending into a null list.
                if (mlist == null) {
                    page = 1;
                } else {
                    page++;
                }
                get_nurainglist(type);
            }
        });
        get_nurainglist(type);

    }

    /**
     * 获取护理详情列表方法
     */
    private void get_nurainglist(final String type) {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getnursinglist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("token", Utils.getDataOut(Home_NursingActivity.this, "token"));
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("type", type);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("护理", result.toString());
                Gson gson = new Gson();
                NursingBean nursingBean = gson.fromJson(result.toString(), NursingBean.class);
                List<NursingBean.DataBean> data = nursingBean.getData();


                // Page 1 builds a new adapter and click listener, and mlist is set to the same
                // list object that is given to the adapter.
                if (page == 1) {
                    mlist = data;
                    nursingAdapter = new Nursing_Adapter(Home_NursingActivity.this, data);
                    nursing_list.setAdapter(nursingAdapter);
                    nursing_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(Home_NursingActivity.this, NursingDetailsActivity.class);
                            // Reads mlist rather than data, so rows appended by later pages are
                            // found by their position.
                            intent.putExtra("id",mlist.get(position).getId()+"");
                            intent.putExtra("type",type);
                            startActivity(intent);
                        }
                    });

                } else {
                    // Later pages are appended into mlist, and then notifyDataSetChanged redraws
                    // the list.
                    mlist.addAll(data);
                    nursingAdapter.notifyDataSetChanged();
                }


                // Both indicators are stopped whichever gesture triggered the load. They are
                // stopped in onSuccess and onError.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Example: load-more moves page from 2 to 3. If that request fails, page goes back
                // to 2, so the next load-more asks for page 3 again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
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
