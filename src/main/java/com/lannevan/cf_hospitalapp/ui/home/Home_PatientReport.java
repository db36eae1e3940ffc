/*
 * Fetches a patient profile and report list from the server, sending the stored token, and shows
 * them on this screen. setControlBasis builds the progress dialog and then calls get_report, so
 * the dialog exists before get_report shows it. On success the JSON becomes a ReportBean, whose
 * data fills the header views and the list. Sex, age and image URL are kept in fields so that a
 * tap on a list row can pass them, with the report id and the shown address, on to
 * PatienRepor_Details.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Home_Report_Adapter;
import com.lannevan.cf_hospitalapp.bean.ReportBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.MyListView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.patient_report_layout)
public class Home_PatientReport extends BaseActivity {

    @ViewInject(R.id.txt_patientname)
    private TextView txt_patientname;
    @ViewInject(R.id.iv_sex)
    private ImageView iv_sex;
    @ViewInject(R.id.txt_patientage)
    private TextView txt_patientage;
    @ViewInject(R.id.txt_patient_address)
    private TextView txt_patient_address;
    @ViewInject(R.id.report_list)
    private MyListView report_list;
    @ViewInject(R.id.patient_img)
    private ImageView patient_img;

    private int sex;
    private String imgurl;
    private int age;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("检查报告");
        // This must run before get_report, because get_report calls show on pDialog straight away.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在加载");
        get_report();
    }

    @Override
    protected void prepareData() {

    }


    /**
     * Shared by setControlBasis, which creates it, and the request callbacks, which dismiss it; it
     * is null until setControlBasis runs.
     */
    SweetAlertDialog pDialog ;
    private void get_report() {
        pDialog.show();
        // The endpoint is the host string resource with the report-list path resource appended.
        String url=getResources().getString(R.string.host).concat(getString(R.string.getreportlist));
        RequestParams params=new RequestParams(url);
        params.addBodyParameter("ch","1");
        params.addBodyParameter("token", Utils.getDataOut(Home_PatientReport.this,"token"));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("报告",result.toString());
                Gson gson=new Gson();
                // The whole response is parsed as a ReportBean; its data part holds both the
                // profile and the report list.
                final ReportBean reportBean=gson.fromJson(result.toString(),ReportBean.class);

                ReportBean.DataBean data=  reportBean.getData();

                txt_patientname.setText(data.getName());
                // Equal province and city names print only once. For example, province "A", city
                // "A", area "B" and address "C" give "地址  ABC", not "地址  AABC".
                if(data.getProvincename().equals(data.getCityname())){
                    txt_patient_address.setText("地址  "+data.getCityname()+data.getAreaname()+data.getAddress());
                }else
                    txt_patient_address.setText("地址  "+data.getProvincename()+data.getCityname()+data.getAreaname()+data.getAddress());
                // Age, sex and imgurl go into fields because the item click listener reads them
                // later, after this callback has returned.
                age=data.getAge();
                txt_patientage.setText(""+age);
                sex=data.getSex();
                // A value of 0 selects nan_img; any other value selects nv_img.
                if(sex==0){
                    iv_sex.setImageResource(R.mipmap.nan_img);
                }else {
                    iv_sex.setImageResource(R.mipmap.nv_img);
                }
                imgurl=data.getImgurl();
                GlideUtil.getInstance().loadroundImage(Home_PatientReport.this,patient_img,imgurl,false,3);
                // The list is final so the click listener can index it by the clicked row
                // position.
                final List<ReportBean.DataBean.ReportlistBean> reportlist=data.getReportlist();
                Home_Report_Adapter adapter=new Home_Report_Adapter(Home_PatientReport.this,reportlist);
                report_list.setAdapter(adapter);
                report_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                       Intent intent=new Intent(Home_PatientReport.this,PatienRepor_Details.class);
                        // Every extra is a String: the numeric id, sex and age are turned into
                        // text by concatenating with "". The address is read back from the view,
                        // so it keeps the "地址  " prefix.
                        intent.putExtra("id",""+reportlist.get(position).getReportid());
                        intent.putExtra("sex",""+sex);
                        intent.putExtra("address",txt_patient_address.getText().toString());
                        intent.putExtra("imgurl",imgurl);
                        intent.putExtra("age",""+age);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error the dialog is dismissed here as well as in onFinished.
                pDialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                pDialog.dismiss();
            }
        });
    }
}
