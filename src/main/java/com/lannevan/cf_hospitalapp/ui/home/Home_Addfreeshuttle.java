/*
 * Books a free pickup trip to the hospital whose id arrives in the Intent extra "hospitalid". The
 * user enters a name, a phone number and a detailed address, and picks a date and time through
 * TimePicker. get_add checks the fields in order, stops at the first failure with a focus change
 * or toast, and otherwise posts them with the token. An address picker flow fills tv_address
 * through startActivityForResult and onActivityResult, but setControlBasis hides its row.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.mine.AddressActivity;
import com.lannevan.cf_hospitalapp.util.TimePicker;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.exportdoor_apply)
public class Home_Addfreeshuttle extends BaseActivity {
    @ViewInject(R.id.txt_time)
    private TextView txt_time;//时间
    @ViewInject(R.id.edit_name)
    private EditText edit_name;//名字
    @ViewInject(R.id.edit_phone)
    private EditText edit_phone;//手机号
    @ViewInject(R.id.edit_xxaddress)
    private EditText edit_xxaddress;//详细地址
    @ViewInject(R.id.rl_address)
    private RelativeLayout rl_address;//地址布局
    /**
     * The province, city and area codes and names are filled by onActivityResult from the address
     * picker's extras.
     */
    private String pcode;//省
    private String pname;
    private String ccode;//市
    private String cname;
    private String acode;//区
    private String aname;
    /**
     * Ties the picker launch in onclick to the matching case in onActivityResult.
     */
    private final static int Address_REQUEST = 0x07;
    @ViewInject(R.id.tv_address)
    private TextView tv_address;
    /**
     * Sent unchanged as the "hospitalid" parameter; it is null if the launcher supplied no extra.
     */
    private String hospitalid;//医院id
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("添加预约信息");
        hospitalid=getIntent().getStringExtra("hospitalid");
        // While this row is GONE it cannot be tapped, so the AddressActivity path is not reached
        // from the visible form.
        rl_address.setVisibility(View.GONE);
    }

    @Override
    protected void prepareData() {

    }
    @Event(value={R.id.tv_sure,R.id.rl_time,R.id.rl_address})
    private void onclick(View v){
        switch (v.getId()){
            case R.id.tv_sure://提交
                get_add();
                break;
            case R.id.rl_address://地址
                startActivityForResult(new Intent(this, AddressActivity.class), Address_REQUEST);
                break;
            case R.id.rl_time://时间
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any view's window token in this window will do for closing the keyboard before
                // the date-time picker opens.
                imm.hideSoftInputFromWindow(edit_phone.getWindowToken(), 0);
                TimePicker.get_datetime(Home_Addfreeshuttle.this,txt_time);
                break;
        }
    }
    private void get_add(){
        String name=edit_name.getText().toString();
        String phone=edit_phone.getText().toString();
        String edit_address=edit_xxaddress.getText().toString();//详细地址
        String address = tv_address.getText().toString();//地址
        String time =txt_time.getText().toString();
        // Checks run in this order: name, phone present, phone format, detailed address, then
        // time. Only the first failure is reported, and nothing is sent until all pass.
        if(name.equals("")){
            edit_name.requestFocus();
            ToastUtil.showShort(Home_Addfreeshuttle.this,"请输入您的姓名");
        }else if(phone.equals("")){
            edit_phone.requestFocus();
            ToastUtil.showShort(Home_Addfreeshuttle.this,"请输入您的手机号");
        }else if(!Utils.isMobileNO(phone)){
            edit_phone.requestFocus();
            makeText("手机号格式不正确，请重新输入");
        }else if(edit_address.equals("")){
            edit_xxaddress.requestFocus();
            ToastUtil.showShort(Home_Addfreeshuttle.this,"请输入您的详细地址");
        }
        else if(time.equals("")||time.equals("请选择上门时间")){
            ToastUtil.showShort(Home_Addfreeshuttle.this,"请选择上门时间");
        }else{
            String url = getResources().getString(R.string.host) + getString(R.string.addfreeshuttle);
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("token", Utils.getDataOut(Home_Addfreeshuttle.this, "token"));
            params.addBodyParameter("hospitalid", hospitalid);
            params.addBodyParameter("name", name);
            params.addBodyParameter("phone", phone);
            // Only the typed detailed address is sent. The picker's label and codes are not part
            // of the request.
            params.addBodyParameter("address", edit_address);
            params.addBodyParameter("shuttletime", time);
            params.addBodyParameter("ch", "1");
            org.xutils.x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    JSONObject JO = JSON.parseObject(result.toString());
                    // On code "0" the screen finishes first. The server's desc is toasted
                    // afterwards in either case.
                    if(JO.getString("code").equals("0")){
                        finish();
                    }

                    ToastUtil.showShort(Home_Addfreeshuttle.this,JO.getString("desc"));
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Address_REQUEST:
                // If the picker comes back without an Intent or without one of these extras, the
                // exception thrown by the checks below is caught and printed, and the address
                // label keeps its old text.
                try {
                    pname = data.getStringExtra("pname");
                    cname = data.getStringExtra("cname");
                    aname = data.getStringExtra("aname");
                    pcode = data.getStringExtra("pcode");
                    ccode = data.getStringExtra("ccode");
                    acode = data.getStringExtra("acode");
                    // The label is updated only when all six extra checks pass, and it is shown as
                    // province-city-area with hyphens.
                    if (!pname.equals("") && !ccode.equals(" ") && !aname.equals("") && !cname.equals("") && !pcode.equals("") && !acode.equals("")) {
                        tv_address.setText(pname+"-" + cname  + "-" + aname);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }
}
