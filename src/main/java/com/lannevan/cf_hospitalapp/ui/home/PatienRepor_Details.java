/*
 * Displays one patient report together with the doctor who wrote it, and lets the user book, call
 * or consult that doctor. setControlBasis reads the report id and the patient's address, sex,
 * photo URL and age from the intent, shows a progress dialog and posts the id to the report-detail
 * endpoint. onSuccess fills the doctor and patient views, the report's image grid and both
 * avatars, and keeps the parsed DataBean and the phone number in fields. The click handler relies
 * on those fields: booking and consulting do nothing until data is set, and calling requires a
 * non-empty phone.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.ImgsAdapter;
import com.lannevan.cf_hospitalapp.bean.ReportDetailsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.util.permission.PermissionUtil;
import com.lannevan.cf_hospitalapp.util.permission.callback.PermissionResultAdapter;
import com.lannevan.cf_hospitalapp.view.MyGridView;

import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.reportdetails_view)
public class PatienRepor_Details extends BaseActivity {
    @ViewInject(R.id.txt_doctorname)
    private TextView txt_doctorname;
    @ViewInject(R.id.img_doctor)
    private ImageView img_doctor;
    @ViewInject(R.id.txt_doctortitle)
    private TextView txt_doctortitle;
    @ViewInject(R.id.txt_eductdesc)
    private TextView txt_eductdesc;
    @ViewInject(R.id.txt_patientname)
    private TextView txt_patientname;
    @ViewInject(R.id.txt_diagnostic)
    private TextView txt_diagnostic;
    @ViewInject(R.id.patient_img)
    private ImageView patient_img;
    @ViewInject(R.id.txt_patient_address)
    private TextView txt_patient_address;
    @ViewInject(R.id.txt_sickness)
    private TextView txt_sickness;
    @ViewInject(R.id.imgs_gird)
    private MyGridView imgs_gird;
    String  id;
     /**
      * This is set only after a successful parse. It stays null while the report is loading, and
      * the click handler checks it before opening other screens.
      */
     ReportDetailsBean.DataBean data;
     private String phone;
     private String sex;
     /**
      * These patient details come from the intent, not from the server reply. They are shown next
      * to the report.
      */
     private String address,imgurl,age;
    @ViewInject(R.id.iv_sex)
    private ImageView iv_sex;
    @ViewInject(R.id.txt_patientage)
    private TextView txt_patientage;
    /**
     * The progress dialog covers the report request. It is created in setControlBasis before
     * get_reportdetail shows it.
     */
    private SweetAlertDialog pDialog ;
    @Override
    protected void back() {
          finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("报告详情");
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在加载");
        id= getIntent().getStringExtra("id");
        address= getIntent().getStringExtra("address");
        sex= getIntent().getStringExtra("sex");
        imgurl= getIntent().getStringExtra("imgurl");
        age= getIntent().getStringExtra("age");
        get_reportdetail();
    }

    @Override
    protected void prepareData() {

    }
    private void get_reportdetail() {
        // The dialog is shown before the post. onFinished dismisses it after success, error or
        // cancel, so it also closes after a parse failure.
        pDialog.show();
        final String url = getResources().getString(R.string.host) + getString(R.string.getreportdetail);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("id",id);
        params.addBodyParameter("ch",  "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("报告详情",result.toString());
                try {
                   Gson gson = new Gson();
                    ReportDetailsBean reportDetailsBean = gson.fromJson(result.toString(), ReportDetailsBean.class);
                    data = reportDetailsBean.getData();
                     txt_doctorname.setText(data.getDoctorname());
                     txt_patientname.setText(data.getPatientname());
                     txt_diagnostic.setText(data.getDiagnostic());
                     txt_doctortitle.setText(data.getDoctortitle());
                     txt_eductdesc.setText(data.getEductdesc());
                     txt_sickness.setText(data.getSickness());
                    // The phone number is cached for the tv_phone click, which dials it.
                    phone = data.getPhone();
                    txt_patient_address.setText(address);
                    txt_patientage.setText(age);
                    // Sex "0" selects the nan_img icon, and any other value selects nv_img.
                    if(sex.equals("0")){
                        iv_sex.setImageResource(R.mipmap.nan_img);
                    }else {
                        iv_sex.setImageResource(R.mipmap.nv_img);
                    }
                    // The patient photo URL comes from the intent, while img_doctor below uses the
                    // imgurl from the reply.
                    GlideUtil.getInstance().loadroundImage(PatienRepor_Details.this,patient_img,imgurl,false,3);
                    // imgs is one comma-separated string. Spaces are removed before splitting, so
                    // "a.jpg, b.jpg" becomes [a.jpg, b.jpg]. Arrays.asList returns a fixed-size
                    // list backed by the array.
                    List<String> list = Arrays.asList(data.getImgs().replace(" ", "").split(","));
                    ImgsAdapter imgsAdapter = new ImgsAdapter(PatienRepor_Details.this,list);
                    imgs_gird.setAdapter(imgsAdapter);
                    GlideUtil.getInstance().loadroundImage(PatienRepor_Details.this,img_doctor,data.getImgurl(),false,3);
                }catch (JsonSyntaxException e1){
                    e1.printStackTrace();
                    ToastUtil.showShort(PatienRepor_Details.this,"报告数据解析失败！");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
    @Event({R.id.i_yuyue,R.id.tv_phone,R.id.tv_consulate})
    private void onclick(View view) {
        switch (view.getId()) {
            case R.id.i_yuyue:
                // Booking needs the doctor fields from the reply, so the click is ignored until
                // the report has loaded.
                if(data != null){
                    Intent intent = new  Intent(this,Submit_Regidstration.class);
                    intent.putExtra("doctorname",data.getDoctorname());
                    intent.putExtra("doctortitle",data.getDoctortitle());
                    intent.putExtra("eductdesc",data.getEductdesc());
                    intent.putExtra("imgurl",data.getImgurl());
                    intent.putExtra("hospitalname",data.getHospitalname());
                    intent.putExtra("departname",data.getDepartname());
                    // doctorid is turned into a string because Submit_Regidstration reads it with
                    // getStringExtra.
                    intent.putExtra("doctorid",""+data.getDoctorid());
                    startActivity(intent);
                }
            break;
            case R.id.tv_phone:
                // If phone is null or empty (the report is not loaded yet, or the reply had no
                // number), only a toast is shown and no permission is requested.
                if(!TextUtils.isEmpty(phone)){
                    // ACTION_CALL dials at once and needs the CALL_PHONE runtime permission, so
                    // the intent is started only from onPermissionGranted.
                    PermissionUtil.getInstance()
                            .request(new String[]{Manifest.permission.CALL_PHONE
                            }, new PermissionResultAdapter() {
                                @Override
                                public void onPermissionGranted(String... permissions) {
                                    super.onPermissionGranted(permissions);

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_CALL);
                                    // This local named data hides the data field. It is the tel:
                                    // URI built from the cached phone number.
                                    Uri data = Uri.parse("tel:" + phone);
                                    intent.setData(data);
                                    startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied(
                                        String... permissions
                                ) {
                                    // Denial and the rationale callback are only logged, so the
                                    // user sees no message.
                                    super.onPermissionDenied(permissions);
                                    Log.e("tag", "--------->onPermissionDenied");
                                }

                                @Override
                                public void onRationalShow(String... permissions) {
                                    super.onRationalShow(permissions);
                                    Log.e("tag", "--------->onRationalShow");
                                }
                            });

                }else {
                    ToastUtil.showShort(this,"电话号码为空！");
                }
            break;
            case R.id.tv_consulate:
                // Consulting waits for the report because it sends the hospital and doctor ids
                // from data. Home_ConsultingActivity is started once RECORD_AUDIO is granted, and
                // the ids are passed as strings.
                if(data != null){
                    PermissionUtil.getInstance()
                            .request(new String[]{Manifest.permission.RECORD_AUDIO
                            }, new PermissionResultAdapter() {
                                @Override
                                public void onPermissionGranted(String... permissions) {
                                    super.onPermissionGranted(permissions);
                                    Intent intent = new Intent(PatienRepor_Details.this,Home_ConsultingActivity.class);
                                    intent.putExtra("hospitalid",""+data.getHospitalid());
                                    intent.putExtra("doctorid",""+data.getDoctorid());
                                    startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied(
                                        String... permissions
                                ) {
                                    super.onPermissionDenied(permissions);
                                    Log.e("tag", "--------->onPermissionDenied");
                                }

                                @Override
                                public void onRationalShow(String... permissions) {
                                    super.onRationalShow(permissions);
                                    Log.e("tag", "--------->onRationalShow");
                                }
                            });
                   }
                break;
        }
    }

}
