/*
 * Fetches the user's appointment records, lists them, and opens the detail screen for a tapped
 * row. setControlBasis starts get_appointment, which posts the token and channel. The success
 * callback parses the JSON into AppointmentBean, hands its data list to Appointment_Adapter, and
 * registers a click listener that sends the tapped record's id to AppointmentDetailsActivity.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Appointment_Adapter;
import com.lannevan.cf_hospitalapp.bean.AppointmentBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 挂号列表
 */
@ContentView(R.layout.appointment_layout)
public class AppointmentListActivity extends BaseActivity {
    @ViewInject(R.id.appointment_list)
    private ListView appointment_list;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("挂号记录");
        get_appointment();
    }

    @Override
    protected void prepareData() {
    }

    /**
     * 挂号记录
     */
    private void get_appointment() {
        String mUrl = getResources().getString(R.string.host) + getString(R.string.appointment_list);
        RequestParams params = new RequestParams(mUrl);
        //登录凭证 ,类型:String,必有字段
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        //渠道,类型:Int,必填字段
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("挂号记录", result.toString());
                try {
                    Gson gson = new Gson();
                    AppointmentBean appointmentBean = gson.fromJson(result.toString(), AppointmentBean.class);
                    // data is final so the click listener below can read it; it is the same list
                    // the adapter shows, so a row position indexes the matching record.
                    final List<AppointmentBean.DataBean> data = appointmentBean.getData();
                    Appointment_Adapter adapter = new Appointment_Adapter(AppointmentListActivity.this, data);
                    appointment_list.setAdapter(adapter);
                    appointment_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(AppointmentListActivity.this, AppointmentDetailsActivity.class);
                            // The id is appended to "" so it travels as a String extra, which
                            // AppointmentDetailsActivity reads with getStringExtra; for id 42 the
                            // extra is "42".
                            intent.putExtra("id", data.get(position).getId() + "");
                            startActivity(intent);
                        }
                    });
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only printed to the log, so the list stays as it was and
                    // no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("挂号记录", "加载失败", ex);
                // A failed request logs the exception and tells the user to check the network.
                Toast.makeText(AppointmentListActivity.this, "挂号记录加载失败,请检查网络", Toast.LENGTH_SHORT).show();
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
