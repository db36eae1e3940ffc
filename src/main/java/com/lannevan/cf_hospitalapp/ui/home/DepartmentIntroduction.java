/*
 * Shows a hospital's departments in two grids, one of recommended departments and one of all
 * departments, and opens a department's details when a cell is tapped. setControlBasis starts two
 * requests, get_hotdepartment and get_alldepartment, and each posts the hospitalid extra from the
 * launching intent and the channel. Each success callback parses its own bean with Gson and fills
 * its own grid. It then sets a listener that starts Home_DepartmentDetails with the tapped
 * department's id and name. The grids share no state, so the two replies can arrive in either
 * order.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.AllDepartmentAdapter;
import com.lannevan.cf_hospitalapp.adapter.InquiryTabAdapter;
import com.lannevan.cf_hospitalapp.bean.AllDepartmentBean;
import com.lannevan.cf_hospitalapp.bean.HotdepartmentBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.view.MyGridView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 科室介绍
 */
@ContentView(R.layout.department_view)
public class DepartmentIntroduction extends BaseActivity {
    @ViewInject(R.id.inquir_gridtab)
    private MyGridView inquir_gridtab;//推荐科室
    @ViewInject(R.id.grid_all)
    private MyGridView grid_all;//全部科室

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("科室介绍");
        // The two calls do not depend on each other, so their order here does not matter.
        get_hotdepartment();
        get_alldepartment();
    }

    @Override
    protected void prepareData() {
    }

    private void get_hotdepartment() {
        // The URL is the host string resource followed by the gethotdepartment path resource.
        String mUrl = getResources().getString(R.string.host) + getString(R.string.gethotdepartment);
        RequestParams params = new RequestParams(mUrl);
        // The hospital comes from the caller's "hospitalid" string extra, and the same value is
        // sent to both endpoints.
        params.addBodyParameter("hospitalid", getIntent().getStringExtra("hospitalid"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("keshi=", result.toString());
                Gson gson = new Gson();
                final HotdepartmentBean hotdepartmentBean = gson.fromJson(result.toString(), HotdepartmentBean.class);
                // data is final so the click listener can index it by the grid position of the
                // tapped cell.
                final List<HotdepartmentBean.DataBean> data = hotdepartmentBean.getData();

                inquir_gridtab.setAdapter(new InquiryTabAdapter(DepartmentIntroduction.this, data));
                inquir_gridtab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(DepartmentIntroduction.this, Home_DepartmentDetails.class);
                        // The department id is sent as a String by appending "", so id 12 becomes
                        // "12", and the department name goes in the "title" extra.
                        intent.putExtra("id", data.get(position).getDepartmentid() + "");
                        intent.putExtra("title", data.get(position).getDepartmentname());
                        startActivity(intent);
                    }
                });
                if (data.size() > 0) {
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

    private void get_alldepartment() {
        // The same host resource is combined with the getalldepartment path, so only the endpoint
        // and bean type differ from get_hotdepartment.
        String mUrl = getResources().getString(R.string.host) + getString(R.string.getalldepartment);
        RequestParams params = new RequestParams(mUrl);
        params.addBodyParameter("hospitalid", getIntent().getStringExtra("hospitalid"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("keshi=", result.toString());
                Gson gson = new Gson();
                final AllDepartmentBean alldepartmentBean = gson.fromJson(result.toString(), AllDepartmentBean.class);
                final List<AllDepartmentBean.DataBean> data = alldepartmentBean.getData();
                // This grid uses AllDepartmentAdapter over the full list, while the recommended
                // grid uses InquiryTabAdapter.
                grid_all.setAdapter(new AllDepartmentAdapter(DepartmentIntroduction.this, data));
                grid_all.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping in either grid opens the same Home_DepartmentDetails screen with
                        // the same two extras.
                        Intent intent = new Intent(DepartmentIntroduction.this, Home_DepartmentDetails.class);
                        intent.putExtra("id", data.get(position).getDepartmentid() + "");
                        intent.putExtra("title", data.get(position).getDepartmentname());
                        startActivity(intent);
                    }
                });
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
