/*
 * Books an appointment with one doctor. The doctor's details arrive as intent extras and are shown
 * at once, and get_time posts the doctor id to fetch the bookable time slots; an empty list closes
 * the screen with a message. Tapping a slot makes it the only checked one and stores its id and
 * doctor id in appointid and timedoctorid. submit posts those with the saved token, and first
 * redirects to login when no token is stored. A reply with code "0" closes the screen, and the
 * reply's desc text is shown in every case.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.RegistrationTime_Adapter;
import com.lannevan.cf_hospitalapp.bean.TimeBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.MyListView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.submit_yuyue_view)
public class Submit_Regidstration extends BaseActivity {
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.img)
    private ImageView img;
    @ViewInject(R.id.tv_doctortitle)
    private TextView tv_doctortitle;
    @ViewInject(R.id.tv_eductdesc)
    private TextView tv_eductdesc;
    @ViewInject(R.id.tv_hospitalname)
    private TextView tv_hospitalname;
    @ViewInject(R.id.tv_type)
    private TextView tv_type;
    @ViewInject(R.id.list_time)
    private MyListView list_time;
    private RegistrationTime_Adapter adapter;

    /**
     * appointid stays empty until a slot is tapped, and submit treats the empty string as no
     * selection.
     */
    private String appointid ="";
    /**
     * This is the doctor id of the chosen slot. Submit sends it in place of the doctorid extra.
     */
    private String timedoctorid ="";
    /**
     * doctorid is set from the intent and is used only to request the slot list.
     */
    private String doctorid ;
    @Override
    protected void back() {
            finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("预约挂号");
        doctorid = getIntent().getStringExtra("doctorid");
        tv_name.setText(getIntent().getStringExtra("doctorname"));
        tv_doctortitle.setText(getIntent().getStringExtra("doctortitle"));
        tv_eductdesc.setText(getIntent().getStringExtra("eductdesc"));
        tv_hospitalname.setText(getIntent().getStringExtra("hospitalname"));
        tv_type.setText(getIntent().getStringExtra("departname"));
        String imgurl = getIntent().getStringExtra("imgurl");
        GlideUtil.getInstance().loadroundImage(this,img,imgurl,false,3);
        get_time();
    }

    @Override
    protected void prepareData() {

    }
    @Event(R.id.tv_submit)
    private void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
            break;
        }
    }

    private void get_time() {
        final String url = getResources().getString(R.string.host) + getString(R.string.getappointlist);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("doctorid",doctorid);
        params.addBodyParameter("ch",  "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("时间=",result.toString());
                try {
                    Gson gson = new Gson();
                    TimeBean timeBean = gson.fromJson(result.toString(), TimeBean.class);
                    final List<TimeBean.DataBean> data = timeBean.getData();
                      // A null or empty list means there are no slots. The user is told, and the
                      // screen finishes before anything can be booked.
                      if(data == null || data.size() == 0){
                        makeText("该医生暂无预约时间");
                        finish();
                    }else {
                          // The adapter is kept in a field so the click listener can refresh it
                          // after changing the checked flags.
                          adapter = new RegistrationTime_Adapter(Submit_Regidstration.this,data);
                          list_time.setAdapter(adapter);
                          list_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                              @Override
                              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                  // All flags are cleared first so that only one slot shows as
                                  // checked. For example, tapping row 2 after row 0 unchecks row 0
                                  // and checks row 2.
                                  for(TimeBean.DataBean bean: data){
                                      bean.setChecked(false);
                                  }
                                  data.get(position).setChecked(true);
                                  // The numeric ids are turned into strings by concatenation
                                  // because they are posted as body parameters.
                                  timedoctorid = data.get(position).getDoctorid()+"";
                                  appointid = data.get(position).getId()+"";
                                  Log.e("doctorid==",timedoctorid+"");
                                  adapter.notifyDataSetChanged();
                              }
                          });
                      }
                }catch (JsonSyntaxException e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                makeText("获取预约时间失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    private void submit() {
        // A missing or empty token opens LoginUI with islogin "0", and nothing is submitted. The
        // user can press submit again after coming back.
        if(Utils.getDataOut(this,"token") == null ||TextUtils.isEmpty(Utils.getDataOut(this,"token"))){
            Intent intent = new Intent(this,LoginUI.class);
            intent.putExtra("islogin","0");
            startActivity(intent);
        }else {
            // The token is checked first, so a logged-out user is sent to login before being asked
            // to pick a time.
            if(appointid.equals("")){
                makeText("请选择预约时间");
            }else {
                final String url = getResources().getString(R.string.host) + getString(R.string.appointment);
                RequestParams params = new RequestParams(url);
                params.addBodyParameter("token",Utils.getDataOut(this,"token"));
                params.addBodyParameter("appointid",appointid);
                params.addBodyParameter("doctorid",timedoctorid);
                params.addBodyParameter("ch",  "1");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The booking reply is read with fastjson, not Gson, and only its code and
                        // desc fields are used.
                        JSONObject jo = JSON.parseObject(result);
                        if(jo.getString("code").equals("0")){
                            finish();
                        }
                        // desc is shown whether or not the booking succeeded. On code "0" finish()
                        // is called first, and the message is still shown.
                        makeText(jo.getString("desc"));
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        makeText("预约失败，请检查网络后重试");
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
    }

}
