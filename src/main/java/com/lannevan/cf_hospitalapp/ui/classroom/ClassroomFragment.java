/*
 * Shows a paged list of lectures for one category id, fetched by HTTP POST and switchable between
 * on-demand (type 2, the default) and live (type 1). Resuming and pull-to-refresh reset to page 1,
 * which replaces the list and builds a new adapter, while load-more raises the page and appends to
 * the same list. The page counter, the current type and mlist are shared between the UI listeners
 * and the network callback. A failed or unparsable response steps the page back, so the next
 * load-more asks for the same page again.
 */
package com.lannevan.cf_hospitalapp.ui.classroom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Classroom_LiveList_Adapter;
import com.lannevan.cf_hospitalapp.bean.LiveBean;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 *直播间
 */

public class ClassroomFragment extends Fragment {
   @ViewInject(R.id.tv_dianbo)private TextView tv_dianbo;
    @ViewInject(R.id.tv_zhibo)private TextView tv_zhibo;
    @ViewInject(R.id.refreshlayout)private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.classroom_list)private ListView classroom_list;
    private Classroom_LiveList_Adapter liveListAdapter;
    /**
     * One-based page number sent to the server; page 1 replaces the list, any higher page is
     * appended to it.
     */
    private int page = 1;
    private int size = 10;
    private List<LiveBean.DataBean> mlist;//直播列表
    private String type="2";//1直播 2点播 (默认点播)
    private String cid;
    /**
     * Puts the category id into the arguments bundle so that onCreate can read it back into cid.
     */
    public static ClassroomFragment getInstance(String cid) {
        ClassroomFragment sf = new ClassroomFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        sf.setArguments(args);
        return sf;
    }
    /**
     * 重新查看后刷新
     */
    @Override
    public void onResume() {
        // Refetches the first page with the current type, so the list is rebuilt.
        super.onResume();
        page = 1;
        getLivelist(type);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, cid stays null.
        if (getArguments() != null) {
            cid = getArguments().getString("cid");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cr_fragment, null);
        // Must run before initview, because it assigns refreshLayout and the other injected views
        // and also binds onclick through @Event.
        x.view().inject(this, view);
        initview();
        return view;
    }
    /**
     * 初始化控件
     */
    private void initview() {
        RefreshUtils.initRefresh(getContext(),refreshLayout, new int[]{R.color.white, R.color.blue});
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getLivelist(type);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // While no first page has arrived (mlist is null), load-more asks for page 1
                // instead; after page 2 has loaded it asks for page 3.
                page = mlist == null ? 1 : page + 1;
                getLivelist(type);

            }
        });
    }
    @Event({R.id.tv_dianbo,R.id.tv_zhibo})
    private void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_dianbo://点播
                tv_dianbo.setTextColor(Color.parseColor("#ffffff"));
                tv_dianbo.setBackgroundResource(R.drawable.blue_bgall);
                tv_zhibo.setTextColor(Color.parseColor("#33a9fa"));
                tv_zhibo.setBackgroundResource(R.drawable.blue_bg);
                // Storing the type lets later refreshes and load-mores keep using the selected
                // tab.
                type="2";
                getLivelist("2");
                break;
            case R.id.tv_zhibo://直播
                tv_zhibo.setTextColor(Color.parseColor("#ffffff"));
                tv_zhibo.setBackgroundResource(R.drawable.blue_bgall);
                tv_dianbo.setTextColor(Color.parseColor("#33a9fa"));
                tv_dianbo.setBackgroundResource(R.drawable.blue_bg);
                type="1";
                getLivelist("1");
                break;
        }
    }
    // 直播列表
    private void getLivelist(final String type) {
        // The endpoint URL is the host string resource followed by the lecture-list path resource.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getlecturelist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("type", type);//1直播2点播
        params.addBodyParameter("cid",cid);//分类id
        params.addBodyParameter("page", page+"");
        params.addBodyParameter("size", size+"");
        // The hospital id is taken from Utils.getDataOut with the key "hospitalid".
        params.addBodyParameter("hospitalid", Utils.getDataOut(getActivity(),"hospitalid"));

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("直播列表", result.toString());
                try {
                    LiveBean liveBean = new Gson().fromJson(result.toString(), LiveBean.class);
                    List<LiveBean.DataBean> data = liveBean.getData();
                    // mlist is the same list instance that is handed to the new adapter, so later
                    // pages can addAll into mlist and then only notify the adapter.
                    if (1==page) {
                        mlist = data;
                        liveListAdapter = new Classroom_LiveList_Adapter(getActivity(), data,type);
                        classroom_list.setAdapter(liveListAdapter);
                        classroom_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(getActivity(), Classroom_Info.class);
                                // Position i indexes mlist, and the lecture id is passed to
                                // Classroom_Info as a string extra named liveid.
                                intent.putExtra("liveid",mlist.get(i).getId()+ "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        mlist.addAll(data);
                        liveListAdapter.notifyDataSetChanged();
                    }
                    // Both indicators are stopped because this one callback serves refresh and
                    // load-more alike.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    // On a parse error the page is stepped back, but never below 1: a failed page
                    // 3 leaves page at 2, so the next load-more requests page 3 again.
                    if (page > 1) page--;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors get the same handling as parse errors: the indicators are stopped
                // and the page is stepped back.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (page > 1) page--;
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
