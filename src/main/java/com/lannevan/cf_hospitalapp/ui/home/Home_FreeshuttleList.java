/*
 * Shows a paged list of free-shuttle applications, fetched ten at a time with the stored login
 * token. Pull-to-refresh resets to page 1, and load-more moves on to the next page. A page-1
 * response replaces the list and adapter, while later pages are appended to the same list and the
 * adapter is notified. If the JSON can't be parsed or the network fails, the page number is
 * stepped back and both loading indicators are stopped.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.util.Log;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.FreeshuttleList_Adapter;
import com.lannevan.cf_hospitalapp.bean.FreeshuttleListBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * description :        免费接送页面申请记录
 */
@ContentView(R.layout.title_listview_layout)
public class Home_FreeshuttleList extends BaseActivity {
  /**
   * Number of the last requested page. For example, after pages 1 and 2 load it holds 2; if page 3
   * fails, the callbacks drop it back to 2, so the next load-more asks for 3 again.
   */
  private int page = 1;
  private int size = 10;

  @ViewInject(R.id.list_data)
  private ListView list_data;
  @ViewInject(R.id.refreshlayout)
  private SmartRefreshLayout refreshLayout;

  FreeshuttleList_Adapter applyList_adapter;
  /**
   * Null until the first page arrives. The adapter shows this same list, so appending to it and
   * notifying the adapter adds rows.
   */
  List<FreeshuttleListBean.DataBean> mlist;

  @Override
  protected void back() {
    finish();
  }

  @Override
  protected void setControlBasis() {
    setTitle("申请记录");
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
        get_freeshuttlelist();
      }
    });

    refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        // Before any page has loaded, load-more asks for page 1, which takes the replace branch.
        page = mlist == null ? 1 : page + 1;
        get_freeshuttlelist();
      }
    });
    get_freeshuttlelist();
  }

  /**
   * 免费接送申请记录
   */
  private void get_freeshuttlelist() {
    String url = getResources().getString(R.string.host).concat(getString(R.string.getfreeshuttlelist));
    RequestParams params = new RequestParams(url);
    params.addBodyParameter("ch", "1");
    params.addBodyParameter("token", Utils.getDataOut(this, "token"));
    params.addBodyParameter("page", page + "");
    params.addBodyParameter("size", size + "");
    x.http().post(params, new CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        Log.e("记录：", result.toString());
        try {
          Gson gson = new Gson();
          FreeshuttleListBean freeshuttleListBean = gson.fromJson(result.toString(), FreeshuttleListBean.class);
          List<FreeshuttleListBean.DataBean> data = freeshuttleListBean.getData();
          // Page 1 replaces the list and builds a new adapter, so a refresh discards earlier
          // pages.
          if (page==1){
            mlist = data;
            applyList_adapter = new FreeshuttleList_Adapter(Home_FreeshuttleList.this, mlist);
            list_data.setAdapter(applyList_adapter);
          }else{
            mlist.addAll(data);
            applyList_adapter.notifyDataSetChanged();
          }
          // Both indicators are stopped, whichever one started the request.
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadmore();
        } catch (JsonSyntaxException e1) {
          e1.printStackTrace();
          // A response that isn't valid JSON for the bean is handled the same way as a network
          // error.
          if (page > 1) {
            page--;
          }
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadmore();
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        ex.printStackTrace();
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
