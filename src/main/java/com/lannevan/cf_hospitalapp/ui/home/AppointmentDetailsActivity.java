/*
 * Loads one appointment's details from the server and shows them on this screen. setControlBasis
 * sets the title and starts get_appointment_detail, which posts the token, the channel and the
 * appointment id taken from the launching intent's "id" extra. The success callback parses the
 * JSON with Gson, copies each DataBean field into the injected views, loads the doctor image
 * through GlideUtil and maps the appointment type to a clinic label. A parse failure, a missing
 * data object and a request error each show the same load-failure toast and leave the views
 * unchanged.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.AppointmentDetailsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 挂号详情
 */
@ContentView(R.layout.appointment_detail)
public class AppointmentDetailsActivity extends BaseActivity {
    @ViewInject(R.id.a_img)
    private ImageView a_img;//头像
    @ViewInject(R.id.txt_adoctortitle)
    private TextView txt_adoctortitle;//类型
    @ViewInject(R.id.txt_aname)
    private TextView txt_aname;//姓名
    @ViewInject(R.id.txt_awork)
    private TextView txt_awork;//职位
    @ViewInject(R.id.txt_adsc)
    private TextView txt_adsc;//学术地位
    @ViewInject(R.id.txt_ahospitalname)
    private TextView txt_ahospitalname;//医院
    @ViewInject(R.id.txt_adepartment)
    private TextView txt_adepartment;//科室
    @ViewInject(R.id.txt_atime)
    private TextView txt_atime;//时间
    @ViewInject(R.id.txt_acode)
    private TextView txt_acode;//编号
    @ViewInject(R.id.txt_acreatetime)
    private TextView txt_acreatetime;//创建时间

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("挂号详情");
        get_appointment_detail();
    }

    @Override
    protected void prepareData() {
    }


    /**
     * 挂号详情
     */
    private void get_appointment_detail() {
        // The endpoint is the host string resource followed by the appointment_details path
        // resource.
        String mUrl = getResources().getString(R.string.host) + getString(R.string.appointment_details);
        RequestParams params = new RequestParams(mUrl);
        //登录凭证 ,类型:String,必有字段
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        //渠道,类型:Int,必填字段
        params.addBodyParameter("ch", "1");
        // The id comes from the "id" string extra, which AppointmentListActivity sets from the
        // tapped list item's id.
        params.addBodyParameter("id", getIntent().getStringExtra("id"));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("预约详情", result.toString());
                Gson gson = new Gson();
                AppointmentDetailsBean appointmentDetailsBean;
                try {
                    appointmentDetailsBean = gson.fromJson(result.toString(), AppointmentDetailsBean.class);
                } catch (JsonSyntaxException e) {
                    // A body that is not valid JSON for AppointmentDetailsBean stops here, before
                    // any view is touched.
                    Toast.makeText(AppointmentDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // fromJson returns null for an empty body, and a body without a data object leaves
                // getData() null, so both cases end here instead of failing on the first setText.
                if (appointmentDetailsBean == null || appointmentDetailsBean.getData() == null) {
                    Toast.makeText(AppointmentDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppointmentDetailsBean.DataBean data = appointmentDetailsBean.getData();
                //医生
                txt_aname.setText(data.getDoctorname());
                //编号
                txt_acode.setText(data.getCode());
                //创建时间
                txt_acreatetime.setText(data.getCreatetime());
                //预约时间
                txt_atime.setText(data.getAppointtime());
                //科室
                txt_adepartment.setText(data.getDepartname());
                //医院
                txt_ahospitalname.setText(data.getHospitalname());
                //学术地位
                txt_adsc.setText(data.getAcademicdesc());
                //职位
                txt_awork.setText(data.getDoctortitle());
                GlideUtil.getInstance().loadroundImage(AppointmentDetailsActivity.this, a_img, data.getDoctorimg(), false, 3);
                // Only type 1 is labelled 普通门诊; any other value, for example 2 or 0, falls through
                // to 专家门诊.
                if (data.getAppointtype() == 1) {
                    //普通门诊
                    txt_adoctortitle.setText("普通门诊");
                } else {
                    //专家门诊
                    txt_adoctortitle.setText("专家门诊");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("预约详情", "request failed", ex);
                Toast.makeText(AppointmentDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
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
