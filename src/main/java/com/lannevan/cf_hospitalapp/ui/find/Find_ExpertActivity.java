/*
 * Lists all consultation activities of the hospital passed in the intent. prepareData posts the
 * hospital id and ch=1 to the list endpoint. On success the JSON is parsed into ActivityBean and
 * its data list is handed to FindActivity_List_Adapter. The empty-state text is shown when the
 * list is empty or absent, and also when the request fails.
 */
package com.lannevan.cf_hospitalapp.ui.find;

import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.FindActivity_List_Adapter;
import com.lannevan.cf_hospitalapp.bean.ActivityBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 发现----》会诊活动（更多）：周边医院（extra hospitalid）的全部会诊活动，每条可报名。
 */
@ContentView(R.layout.find_expert_layout)
public class Find_ExpertActivity extends BaseActivity {
    /**
     * Stays empty until the response arrives and the adapter is set.
     */
    @ViewInject(R.id.list_activity)
    private ListView list_activity;//会诊活动
    @ViewInject(R.id.tv_nodata)
    private TextView tv_nodata;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("会诊活动");
    }

    @Override
    protected void prepareData() {
        // The endpoint path is the getlist string resource appended to the host.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getlist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("hospitalid", getIntent().getStringExtra("hospitalid"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("会议活动", result);
                try {
                    ActivityBean activityBean = new Gson().fromJson(result, ActivityBean.class);
                    List<ActivityBean.DataBean> data = activityBean.getData();
                    // Null and empty data both show the no-data text, and the adapter is still set
                    // with that same list, so the list view is replaced either way.
                    tv_nodata.setVisibility(data == null || data.size() == 0 ? View.VISIBLE : View.GONE);
                    list_activity.setAdapter(new FindActivity_List_Adapter(Find_ExpertActivity.this, data));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request leaves the list as it was and only reveals the no-data text.
                Log.e("会议活动", "request error", ex);
                tv_nodata.setVisibility(View.VISIBLE);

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
