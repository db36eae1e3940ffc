/*
 * Runs the Discover screen. Each time it resumes, and on each pull-to-refresh, it posts the stored
 * longitude and latitude to find the nearest hospital. Once a hospital id comes back, it wires the
 * five-item tab grid and fires two more requests with that id, one for conference activities and
 * one for the recovery area, each filling its own list and toggling a header view. hospitalid is
 * the shared state: the grid items and the more row put it into the Intents they start.
 */
package com.lannevan.cf_hospitalapp.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.FindActivity_List_Adapter;
import com.lannevan.cf_hospitalapp.adapter.FindHealth_List_Adapter;
import com.lannevan.cf_hospitalapp.adapter.FindTabAdapter;
import com.lannevan.cf_hospitalapp.bean.ActivityBean;
import com.lannevan.cf_hospitalapp.bean.NearhospitalBean;
import com.lannevan.cf_hospitalapp.bean.RecoveryBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.find.FindTypeDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.find.Find_ExpertActivity;
import com.lannevan.cf_hospitalapp.ui.find.Find_ExpertDoor;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.MyGridView;
import com.lannevan.cf_hospitalapp.view.MyListView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 *  发现
 */
@ContentView(R.layout.find_view)
public class FindUI extends BaseActivity{
    //刷新布局
    @ViewInject(R.id.refreshlayout)
    private SmartRefreshLayout refreshLayout;
    //头部tab
    @ViewInject(R.id.find_gridtab)
    private MyGridView find_gridtab;
    //会议活动
    @ViewInject(R.id.find_activity_list)
    private MyListView find_activity_list;
    //康复专区
    @ViewInject(R.id.find_health_list)
    private MyListView find_health_list;
    /**
     * Shown only when the conference list has entries; clicking it opens Find_ExpertActivity.
     */
    @ViewInject(R.id.rl_more)
    private RelativeLayout rl_more;
    /**
     * Shown only when the recovery list has entries.
     */
    @ViewInject(R.id.iv_kf)
    private ImageView iv_kf;


    /**
     * Set from the nearby-hospital reply as a String, so id 12 becomes "12"; it stays null until a
     * reply with data arrives.
     */
    private String hospitalid;


    @Override
    protected void back() {

    }

    /**
     * Runs on every return to the screen, so the grid and both lists are rebuilt each time with
     * fresh adapters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取周边医院id
        getNearhospital();
    }

    @Override
    protected void setControlBasis() {
        backGone();
        setTitle("发现");
        // The int array gives the colors used by the refresh header.
        RefreshUtils.initHomeRefresh(this,refreshLayout,new int[]{R.color.white,R.color.blue});
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 2000 ms whether or not the requests below have
                // finished.
                refreshLayout.finishRefresh(2000);
                //先获取医院id
                getNearhospital();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    protected void prepareData() {

    }

    /**
     * Sets a new FindTabAdapter and click listener; called only after hospitalid is set, so the
     * extras it passes are filled.
     */
    private void initview() {
        find_gridtab.setAdapter(new FindTabAdapter(FindUI.this));
        find_gridtab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 2 opens Find_ExpertDoor and positions 0, 1, 3 and 4 open
                // FindTypeDetails_Activity, each with hospitalid, a type equal to the position as
                // a string and a title; any other position does nothing.
                switch (position){
                    case 0:
                        Intent intent = new Intent(FindUI.this, FindTypeDetails_Activity.class);
                        intent.putExtra("hospitalid",hospitalid);
                        intent.putExtra("type","0");
                        intent.putExtra("title","远程会诊");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(FindUI.this, FindTypeDetails_Activity.class);
                        intent1.putExtra("hospitalid",hospitalid);
                        intent1.putExtra("type","1");
                        intent1.putExtra("title","暖心服务");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(FindUI.this, Find_ExpertDoor.class);
                        intent2.putExtra("hospitalid",hospitalid);
                        intent2.putExtra("type","2");
                        intent2.putExtra("title","专家上门");
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(FindUI.this, FindTypeDetails_Activity.class);
                        intent3.putExtra("hospitalid",hospitalid);
                        intent3.putExtra("type","3");
                        intent3.putExtra("title","公益活动");
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(FindUI.this, FindTypeDetails_Activity.class);
                        intent4.putExtra("hospitalid",hospitalid);
                        intent4.putExtra("type","4");
                        intent4.putExtra("title","基金通道");
                        startActivity(intent4);
                        break;
                }
            }
        });
    }

    /**
     * 获取周边医院
     */
    private void getNearhospital() {
        // The address is the host string joined with the getnearhospital path.
        String url = this.getResources().getString(R.string.host).concat(getString(R.string.getnearhospital));
        RequestParams params = new RequestParams(url);
        //经纬度
        params.addBodyParameter("longitude", Utils.getDataOut(this, "longitude"));
        params.addBodyParameter("latitude", Utils.getDataOut(this, "latitude"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("周边医院", result);
                try {
                    Gson gson=new Gson();
                    NearhospitalBean nearhospitalBean = gson.fromJson(result.toString(), NearhospitalBean.class);
                    NearhospitalBean.DataBean data = nearhospitalBean.getData();
                    // With no data object nothing is set up, so hospitalid, the grid and both
                    // lists keep whatever they had before.
                    if (data == null) {
                        return;
                    }
                    hospitalid=data.getHospitalid()+"";
                    // The grid is wired first, then the two list requests are fired; both read the
                    // hospitalid set just above, and their replies may arrive in either order.
                    initview();
                    //获取会议活动
                    getConferenceData();
                    //康复专区
                    getRecoveryData(hospitalid);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 会议活动
     */
    private void getConferenceData() {
        String url = this.getResources().getString(R.string.host).concat(getString(R.string.getlist));
        RequestParams params = new RequestParams(url);
        // Reads the field directly, while getRecoveryData receives the same value as a parameter.
        params.addBodyParameter("hospitalid", hospitalid);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("会议活动", result.toString());
                try {
                    Gson gson = new Gson();
                    ActivityBean activityBean = gson.fromJson(result.toString(), ActivityBean.class);
                    List<ActivityBean.DataBean> data = activityBean.getData();
                    // An empty or missing list hides the more row; the adapter is set either way,
                    // even with a null list.
                    if (data==null||data.size() == 0) {
                        rl_more.setVisibility(View.GONE);
                    } else {
                        rl_more.setVisibility(View.VISIBLE);
                    }
                    FindActivity_List_Adapter adapter = new FindActivity_List_Adapter(getActivity(), data);
                    find_activity_list.setAdapter(adapter);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 康复专区
     */
    private void getRecoveryData(final String hospitalId) {
        String url = this.getResources().getString(R.string.host).concat(getString(R.string.recovery_list));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("hospitalid", hospitalId);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("康复专区数据", result.toString());
                try {
                    Gson gson = new Gson();
                    RecoveryBean recoveryBean = gson.fromJson(result.toString(), RecoveryBean.class);
                    List<RecoveryBean.DataBean> data = recoveryBean.getData();
                    // Same rule as the conference list: the header image hides on an empty or
                    // missing list, and the adapter is still set.
                    if (data==null ||data.size() == 0) {
                        iv_kf.setVisibility(View.GONE);
                    } else {
                        iv_kf.setVisibility(View.VISIBLE);
                    }
                    FindHealth_List_Adapter adapter = new FindHealth_List_Adapter(FindUI.this, data);
                    find_health_list.setAdapter(adapter);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Event(R.id.rl_more)
    private void onclick(View view) {
        Intent intent = new Intent(this, Find_ExpertActivity.class);
        intent.putExtra("hospitalid",hospitalid);
        startActivity(intent);
    }

}
