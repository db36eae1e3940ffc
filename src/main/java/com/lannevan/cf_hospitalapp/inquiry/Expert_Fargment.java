/*
 * Fragment that shows a hospital's hot departments in a grid and one department's doctors in a
 * list, with pull-to-refresh. Each resume and each refresh calls getHotdepartment, which fills the
 * grid and then calls get_doctorbydid for the first department or for whichever one is tapped.
 * get_doctorbydid fills the list, and tapping a doctor opens DoctorDetails_Activity with that
 * doctor's id. Every request is an asynchronous xUtils POST to a path built from the host string
 * resource, and each sends ch "1".
 */
package com.lannevan.cf_hospitalapp.inquiry;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.InquiryTabAdapter;
import com.lannevan.cf_hospitalapp.adapter.Inquiry_List_Adapter;
import com.lannevan.cf_hospitalapp.bean.DoctorByidBean;
import com.lannevan.cf_hospitalapp.bean.HotdepartmentBean;
import com.lannevan.cf_hospitalapp.bean.NearhospitalBean;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.MyGridView;
import com.lannevan.cf_hospitalapp.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

//专家列表
public class Expert_Fargment extends Fragment {
    /**
     * These three views are filled by x.view().inject in onCreateView, not by an annotation on the
     * class.
     */
    @ViewInject(R.id.inquir_hotgridtab)
    private MyGridView inquir_gridtab;//热门科室分类
    @ViewInject(R.id.inquir_list)
    private MyListView inquir_list;//专家列表
    @ViewInject(R.id.refreshlayout)
    private SmartRefreshLayout refreshLayout ;//刷新布局

        /**
         * Returns a new fragment; the title argument is not stored.
         */
        public static Expert_Fargment getInstance(String title) {
            Expert_Fargment sf = new Expert_Fargment();
            return sf;
        }

    /**
     * Reloads departments on every resume, so coming back from the doctor detail screen rebuilds
     * the grid and reloads the first department's doctors.
     */
    @Override
    public void onResume() {
        super.onResume();
        getHotdepartment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and injection then fills the @ViewInject fields
        // from it; that must come before intiview reads refreshLayout.
        View view=inflater.inflate(R.layout.read_view,null);
        x.view().inject(this,view);

        intiview();
        return view;
    }

    private void intiview() {
        // RefreshUtils is given the activity, the layout and two color resources, white and blue.
        RefreshUtils.initHomeRefresh(getActivity(), refreshLayout, new int[]{R.color.white, R.color.blue});
        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
               getHotdepartment();
                // finishRefresh(2000) ends the pull indicator after a 2000 ms delay, whether or
                // not the request has returned by then.
                refreshLayout.finishRefresh(2000);
            }
        });
        // 加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {


            }

        });
    }


    //    获取周边医院

    private void getNearhospital() {
        // The body carries the longitude and latitude strings read through Utils.getDataOut, plus
        // ch "1".
        String url = getResources().getString(R.string.host).concat(getString(R.string.getnearhospital));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("longitude", Utils.getDataOut(getActivity(),"longitude"));
        params.addBodyParameter("latitude", Utils.getDataOut(getActivity(),"latitude"));
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("周边医院",result);
                Gson gson=new Gson();
                NearhospitalBean nearhospitalBean = gson.fromJson(result.toString(), NearhospitalBean.class);
                NearhospitalBean.DataBean data = nearhospitalBean.getData();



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

    //   热门科室

    private void getHotdepartment() {
        // The hospital id is the value stored under "hospitalid", and the department list in the
        // response drives both the grid and the first doctor list.
        String url = getResources().getString(R.string.host).concat(getString(R.string.gethotdepartment));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("hospitalid", Utils.getDataOut(getActivity(), "hospitalid"));
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("热门科室",result.toString());
                Gson gson=new Gson();
                final HotdepartmentBean alldepartmentBean = gson.fromJson(result.toString(), HotdepartmentBean.class);
                final List<HotdepartmentBean.DataBean> data = alldepartmentBean.getData();
                inquir_gridtab.setAdapter(new InquiryTabAdapter(getActivity(),data));
                // The listener captures the same data list the adapter shows, so a tapped position
                // indexes the matching department and reloads its doctors.
                inquir_gridtab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        get_doctorbydid(data.get(position).getDepartmentid()+"",data.get(position).getHospitalid());
                    }
                });
                // With at least one department, the first one is loaded at once; with none, an
                // empty adapter replaces any earlier doctor list.
                if (data.size()>0){
                    get_doctorbydid(data.get(0).getDepartmentid()+"",data.get(0).getHospitalid());
                } else {

                    final List<DoctorByidBean.DataBean> data1 = new ArrayList<>();
                    inquir_list.setAdapter(new Inquiry_List_Adapter(getActivity(),data1));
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


    //    科室id获取专家

    private void get_doctorbydid(String id,String hosid) {
        // Fetches the doctors of one department of one hospital; departid arrives already
        // converted to a string, and hospitalid is posted unchanged.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getdoctorbydid));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("hospitalid",hosid);
        params.addBodyParameter("departid",id);
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("医生列表=",result.toString());
                try {
                    Gson gson=new Gson();
                    final DoctorByidBean doctorByidBean = gson.fromJson(result.toString(), DoctorByidBean.class);
                    final List<DoctorByidBean.DataBean> data = doctorByidBean.getData();
                    // A null or empty list shows the toast "暂无在线专家问诊", but the adapter and click
                    // listener below are still set with that list.
                    if (data==null||data.size()==0){
                        ToastUtil.showShort(getActivity(),"暂无在线专家问诊");
                    }
                        inquir_list.setAdapter(new Inquiry_List_Adapter(getActivity(),data));
                        // Tapping a doctor opens DoctorDetails_Activity with its id in the string
                        // extra "doctorid", which that activity posts to load the details.
                        inquir_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent=new Intent(Expert_Fargment.this.getActivity(),DoctorDetails_Activity.class);
                                intent.putExtra("doctorid",data.get(position).getDoctorid()+"");
                                startActivity(intent);

                            }
                        });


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
}
