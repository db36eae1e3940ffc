/*
 * Lists doctors for the logged-in user in one of two modes, set by the "type" extra. "0" uses the
 * getmydoctor endpoint and one title; any other value uses getconsultdoctor and another.
 * setControlBasis reads type, sets the title, then calls get_mydoctor, which needs type to be
 * already set. The request posts the stored token with ch=1. onSuccess builds the adapter from the
 * parsed list and makes each row open DoctorDetails_Activity with that doctor's id.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Home_MyDoctorList_Adapter;
import com.lannevan.cf_hospitalapp.bean.MyDoctorBean;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Des:我的主治大夫
 */
@ContentView(R.layout.my_doctor_layout)
public class MyDoctor_Activity extends BaseActivity {

    @ViewInject(R.id.list_doctor)
    private ListView list_doctor;
    /**
     * Replaced by a new adapter on every successful reply.
     */
    private Home_MyDoctorList_Adapter adapter;
    //0:我的主治，1：咨询过的主治
    private String type;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // MoreServiceActivity passes "0" or "1" here. Both the title and the endpoint compare
        // against "0".
        type=getIntent().getStringExtra("type");

        if (type.equals("0")){
            setTitle("我的主治大夫");
        }else {
            setTitle("我的咨询主治大夫");
        }

        get_mydoctor();
    }

    @Override
    protected void prepareData() {

    }

    private void get_mydoctor() {
        String path="";
        if (type.equals("0")){
            path=getResources().getString(R.string.host).concat(getString(R.string.getmydoctor));
        }else {
            path=getResources().getString(R.string.host).concat(getString(R.string.getconsultdoctor));
        }

        RequestParams params=new RequestParams(path);
        // The token is read from storage each time a request is built, so a fresh login is picked
        // up on the next load.
        params.addBodyParameter("token",Utils.getDataOut(this,"token"));
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("主治大夫",s.toString());
                Gson gson=new Gson();
                MyDoctorBean myDoctorBean=gson.fromJson(s.toString(),MyDoctorBean.class);
                final  List<MyDoctorBean.DataBean> data = myDoctorBean.getData();

                // The parsed list goes to the adapter as it is, with no null or empty check in
                // this method.
                adapter=new Home_MyDoctorList_Adapter(MyDoctor_Activity.this,data);
                list_doctor.setAdapter(adapter);

                // The listener captures this reply's list, so row position i selects data.get(i).
                // For example, the first row sends the first doctor's id.
                list_doctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent=new Intent(getActivity(),DoctorDetails_Activity.class);
                        intent.putExtra("doctorid",""+data.get(i).getDoctorid());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed request logs the error and shows a short toast. Any list already shown
                // stays as it was.
                Log.e("主治大夫", "request failed", throwable);
                Toast.makeText(MyDoctor_Activity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
