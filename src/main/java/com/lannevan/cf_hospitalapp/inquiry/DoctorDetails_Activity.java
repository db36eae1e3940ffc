/*
 * Shows one doctor's profile and turns its three action views into booking, calling and online
 * consulting. setControlBasis wires the back image and starts get_doctor, which posts the
 * "doctorid" intent extra. When the reply arrives, it fills the text views, stores the record in
 * data and the number in phone, and sets tv_consulate's label by checking the id against listid,
 * which prepareData fills. The click handler then reads data, phone and that label, so what it
 * does depends on the reply having arrived. Booking and consulting require a stored login token,
 * and calling and consulting first request a runtime permission.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.DoctorDetailsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_ConsultingActivity;
import com.lannevan.cf_hospitalapp.ui.home.Submit_Regidstration;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.util.permission.PermissionUtil;
import com.lannevan.cf_hospitalapp.util.permission.callback.PermissionResultAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

//专家详情

@ContentView(R.layout.doctordetails_layout)
public class DoctorDetails_Activity extends BaseActivity {


    @ViewInject(R.id.mtitle)
    private TextView mtitle;
    @ViewInject(R.id.txt_doctorname)
    private TextView txt_doctorname;
    @ViewInject(R.id.txt_doctorposition)
    private TextView txt_doctorposition;
    @ViewInject(R.id.txt_academicdesc)
    private TextView txt_academicdesc;
    @ViewInject(R.id.txt_adeptdesc)
    private TextView txt_adeptdesc;
    @ViewInject(R.id.txt_eductdesc)
    private TextView txt_eductdesc;
    @ViewInject(R.id.txt_hopedesc)
    private TextView txt_hopedesc;
    @ViewInject(R.id.txt_doctor_address)
    private TextView txt_doctor_address;
    @ViewInject(R.id.iv_doctor)
    private ImageView iv_doctor;
    @ViewInject(R.id.txt_doctorks)
    private TextView txt_doctorks;
    /**
     * Detail record from the last parsed response; it stays null until get_doctor's onSuccess
     * assigns it, and the booking and consulting branches check for null before reading it.
     */
    DoctorDetailsBean.DataBean data;
    /**
     * Doctor ids as decimal strings, which get_doctor compares with the loaded doctor's id to
     * choose the consult label.
     */
    List<String> listid = new ArrayList<>();
    @ViewInject(R.id.img_dback)
    private ImageView img_dback;
    @ViewInject(R.id.tv_consulate)
    private TextView tv_consulate;
    /**
     * Number copied from the response; the tv_phone branch shows a toast instead of dialing while
     * it is null or empty.
     */
    private String phone;

    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {
        img_dback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The detail request is asynchronous, so the views, data and phone are filled only later,
        // when onSuccess runs.
        get_doctor();
        Utils.getImgsq(DoctorDetails_Activity.this, iv_doctor);

    }

    @Override
    protected void prepareData() {


        // Entries are plain decimal strings, the same form that data.getDoctorid() + "" produces
        // in get_doctor, so equals can match them.
        listid.add("3");
        listid.add("17");
        listid.add("105");
        listid.add("116");
        listid.add("117");
        listid.add("118");
        listid.add("120");
        listid.add("121");
        listid.add("122");
        listid.add("123");
        listid.add("124");
        listid.add("126");
        listid.add("127");
        listid.add("128");
        listid.add("130");
        listid.add("131");
        listid.add("132");
        listid.add("139");
        listid.add("140");
        listid.add("187");

        listid.add("188");
    }


    private void get_doctor() {
        // The URL is the host resource followed by the detail path resource; the doctor id comes
        // from the "doctorid" extra the caller set, as Expert_Fargment does, and is posted as a
        // body field with ch "1".
        String url = getResources().getString(R.string.host).concat(getString(R.string.getdoctordetail));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("doctorid", getIntent().getStringExtra("doctorid"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("医生详情", result.toString());
                // Only JsonSyntaxException is caught, so malformed JSON leaves data, phone and
                // every view as they were.
                try {

                    Gson gson = new Gson();
                    DoctorDetailsBean detailsBean = gson.fromJson(result.toString(), DoctorDetailsBean.class);
                    data = detailsBean.getData();
                    // The title is the doctor's name followed by the suffix "医生".
                    mtitle.setText(data.getDoctorname() + "医生");
                    txt_doctorname.setText(data.getDoctorname());

                    txt_doctorposition.setText(data.getDoctortitle());
                    txt_academicdesc.setText(data.getAcademicdesc());
                    txt_adeptdesc.setText(data.getAdeptdesc());
                    txt_eductdesc.setText(data.getEductdesc());
                    txt_hopedesc.setText(data.getHopedesc());
                    txt_doctor_address.setText(data.getHospiatlname());
                    phone = data.getPhone();
                    GlideUtil.getInstance().loadroundImage(DoctorDetails_Activity.this, iv_doctor, data.getImgurl(), false, 1);
                    txt_doctorks.setText(data.getDepartname());

                    // Each non-matching entry writes "在线咨询" and a match writes "繁忙中" and stops, so
                    // the final label is "繁忙中" only when the doctor's id is in listid. Example: id
                    // 17 matches at index 1 and stops with "繁忙中"; id 5 matches none of the 21
                    // entries, so the label ends as "在线咨询".
                    for (int i = 0; i < listid.size(); i++) {
                        // Concatenating with "" turns the numeric id into its decimal string so it
                        // can be compared with the string entries.
                        String doc = data.getDoctorid() + "";
                        String s = listid.get(i);
                        Log.e("=======ss====", s + "doc==" + doc);
                        if (listid.get(i).equals(doc)) {
                            tv_consulate.setText("繁忙中");
                            break;
                        } else {
                            tv_consulate.setText("在线咨询");

                        }

                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean b) {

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
     * xUtils routes clicks on these three view ids to this method, and the switch picks the action
     * by id.
     */
    @Event({R.id.i_yuyue,R.id.tv_phone,R.id.tv_consulate})
    private void onclick(View view) {
        switch (view.getId()) {
//           预约挂号
            case R.id.i_yuyue:
                // A non-empty stored "token" counts as logged in; without one, the user goes to
                // LoginUI with islogin "0". If logged in while data is still null, nothing
                // happens.
                if (!TextUtils.isEmpty(Utils.getDataOut(DoctorDetails_Activity.this, "token"))) {
                    if (data != null){
                // Passes the loaded doctor's fields to the registration screen; doctorid is sent
                // as a string.
                Intent intent = new Intent(DoctorDetails_Activity.this, Submit_Regidstration.class);
                intent.putExtra("doctorname",data.getDoctorname());
                intent.putExtra("doctortitle",data.getDoctortitle());
                intent.putExtra("eductdesc",data.getEductdesc());
                intent.putExtra("imgurl",data.getImgurl());
                intent.putExtra("hospitalname",data.getHospiatlname());
                intent.putExtra("departname",data.getDepartname());
                intent.putExtra("doctorid",data.getDoctorid()+"");

                startActivity(intent);
                }

                } else {
                    ToastUtil.showShort(DoctorDetails_Activity.this, "请先登录");
                    Intent intent = new Intent(DoctorDetails_Activity.this, LoginUI.class);
                    intent.putExtra("islogin", "0");

                    startActivity(intent);

                }


                break;
//           拨电话
            case R.id.tv_phone:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(DoctorDetails_Activity.this, "电话号码为空！");

                } else {
                    // CALL_PHONE must be granted before ACTION_CALL dials directly; on denial or
                    // rationale the adapter only logs, and no call is placed.
                    PermissionUtil.getInstance().request(new String[]{Manifest.permission.CALL_PHONE},new PermissionResultAdapter() {
                        @Override
                        public void onPermissionGranted(String... permission) {
                            super.onPermissionGranted(permission);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            // The local Uri named data hides the field data, so the number is read
                            // through DoctorDetails_Activity.this.phone.
                            Uri data = Uri.parse("tel:" + DoctorDetails_Activity.this.phone);
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void onPermissionDenied(String... permission) {
                            super.onPermissionDenied(permission);
                            Log.e("tag", "--------->onPermissionDenied");
                        }

                        @Override
                        public void onRationalShow(String... permission) {
                            super.onRationalShow(permission);
                            Log.e("tag", "--------->onRationalShow");
                        }


                    });

                }

                break;
            case R.id.tv_consulate:
                // Acts only when the label reads "在线咨询", so a doctor labelled "繁忙中" by get_doctor
                // gets no response on tap. The login check comes next and returns early after
                // opening LoginUI.
                if ("在线咨询".equals(tv_consulate.getText().toString())){
                    if (TextUtils.isEmpty(Utils.getDataOut(DoctorDetails_Activity.this, "token"))) {
                        ToastUtil.showShort(DoctorDetails_Activity.this,"请先登录");
                        Intent intent = new Intent(DoctorDetails_Activity.this, LoginUI.class);
                        intent.putExtra("islogin","0");
                        startActivity(intent);
                        return;
                    }
                    if (data!=null){
                        // RECORD_AUDIO is requested before the consulting screen opens; that
                        // screen receives the hospital and doctor ids as strings.
                        PermissionUtil.getInstance().request(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionResultAdapter() {
                            @Override
                            public void onPermissionGranted(String... permission) {
                                super.onPermissionGranted(permission);
                                //直接跳转
                                Intent intent=new Intent(DoctorDetails_Activity.this, Home_ConsultingActivity.class);
                                intent.putExtra("hospitalid",data.getHospitalid()+"");
                                intent.putExtra("doctorid",data.getDoctorid()+"");

                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied(String... permission) {
                                super.onPermissionDenied(permission);
                                Log.e("tag", "--------->onPermissionDenied");
                            }

                            @Override
                            public void onRationalShow(String... permission) {
                                super.onRationalShow(permission);
                                Log.e("tag", "--------->onRationalShow");
                            }


                        });
                    }
                }
                break;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean b;
        // The back key finishes the activity and returns false; every other key is passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            b = false;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

}
