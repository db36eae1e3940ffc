/*
 * Lets the user pick one hospital from the server's list and returns the choice to the calling
 * activity. get_choose_hoapital posts the channel and fills hospital_list. Tapping a row marks it
 * as the only checked entry and stores its id and name in hospitalid and hospitalname. The confirm
 * button returns those values, while back() and the hardware back key return empty strings. Every
 * path uses result code 1, so the caller tells a cancel apart by the empty hospitalid.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Choose_Hospital_Adapter;
import com.lannevan.cf_hospitalapp.bean.AllHospitalBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 选择医院
 */
@ContentView(R.layout.choose_hospital_layout)
public class ChooseHospitalActivity extends BaseActivity {
    @ViewInject(R.id.hospital_list)
    private ListView hospital_list;
    private List<AllHospitalBean.DataBean> hospitaldata;
    /**
     * Starts as "" so the confirm handler can detect that no row has been tapped yet; hospitalname
     * stays null until then.
     */
    private String hospitalid = "";
    private String hospitalname;

    @Override
    protected void back() {
        // The result reuses the launching intent, so any extras the caller passed come back along
        // with the two cleared values.
        Intent intnet = getIntent();
        intnet.putExtra("hospitalid", "");
        intnet.putExtra("hospitalname", "");
        setResult(1, intnet);
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("选择医院");
        get_choose_hoapital();
    }

    @Override
    protected void prepareData() {
    }

    /**
     * 确认按钮
     *
     * @param v
     */
    @Event(value = {R.id.txt_tv})
    private void onclick(View v) {
        Log.e("id====", hospitalid + "ffg");
        // hospitalid is empty until a row is tapped, so confirming first only shows a toast and
        // keeps the screen open.
        if (hospitalid.equals("")) {
            ToastUtil.showShort(this, "请选择医院");
        } else {
            Intent intnet = getIntent();
            intnet.putExtra("hospitalid", hospitalid);
            intnet.putExtra("hospitalname", hospitalname);
            setResult(1, intnet);
            finish();
        }
    }


    private void get_choose_hoapital() {
        String mUrl = getResources().getString(R.string.host) + getString(R.string.getallhospital);
        RequestParams params = new RequestParams(mUrl);
        //渠道,类型:Int,必填字段
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("所有医院", result.toString());
                try {
                    Gson gson = new Gson();
                    AllHospitalBean allHospitalBean = gson.fromJson(result, AllHospitalBean.class);

                    hospitaldata = allHospitalBean.getData();

                    final Choose_Hospital_Adapter choose_hospital_adapter = new Choose_Hospital_Adapter(ChooseHospitalActivity.this, hospitaldata);
                    hospital_list.setAdapter(choose_hospital_adapter);
                    hospital_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Clearing every entry before checking the tapped one keeps at most
                            // one hospital checked; tapping row 2 after row 0 leaves only row 2
                            // checked.
                            for (AllHospitalBean.DataBean s : hospitaldata) {
                                s.setChecked(false);
                            }
                            hospitaldata.get(position).setChecked(true);
                            // The numeric id becomes a String by appending "", for example 7
                            // becomes "7", and that String is what the confirm check compares
                            // against "".
                            hospitalid = hospitaldata.get(position).getHospitalid() + "";
                            hospitalname = hospitaldata.get(position).getHospitalname();
                            Log.e("doctorid==", hospitalid + "");
                            // The adapter is told to redraw so the checked state shown in the rows
                            // follows the new selection.
                            choose_hospital_adapter.notifyDataSetChanged();
                        }
                    });
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("所有医院", "error", ex);
                ToastUtil.showShort(ChooseHospitalActivity.this, "获取医院列表失败，请检查网络");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //监听物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors back() so the hardware back key also returns empty values with result code 1.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intnet = getIntent();
            intnet.putExtra("hospitalid", "");
            intnet.putExtra("hospitalname", "");
            setResult(1, intnet);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
