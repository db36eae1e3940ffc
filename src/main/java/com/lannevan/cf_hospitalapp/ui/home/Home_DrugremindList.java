/*
 * Lists the user's medication reminders, keeps their alarms in step through ClockUtil, and lets
 * other code change or delete a reminder. The list is fetched during setup and again each time an
 * int is posted to EventBus under the tag refreshmind. The update and delete calls post that tag
 * after a successful response, so the screen reloads itself. The activity stays registered with
 * EventBus from setControlBasis until onDestroy, and the add icon opens the add-reminder screen.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.DrugreMindListAdapter;
import com.lannevan.cf_hospitalapp.bean.DrugremindBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.ClockUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 用药提醒
 */
@ContentView(R.layout.drugremindlist_layout)
public class Home_DrugremindList extends BaseActivity {
    @ViewInject(R.id.drugermind_list)
    private ListView drugermind_list;
    /**
     * Replaced by a new adapter on every fetch rather than updated in place.
     */
    private DrugreMindListAdapter mindListAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("用药提醒");
        // Registration must come before any refreshmind post for this screen to receive it, and it
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
        rightVisible(R.mipmap.add_mind);
        getDrugremindData();
    }


    @Override
    protected void prepareData() {

    }

    /**
     * The int value is ignored; the tag alone triggers a reload.
     */
    @Subscriber(tag = "refreshmind")
    public void refresh(int i) {
        getDrugremindData();
    }

    /**
     * Sends only the token and channel, and parses the response with Gson into DrugremindBean.
     */
    private void getDrugremindData() {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getdrugremindlist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("-提醒列表-" + result.toString());
                DrugremindBean remindBean = new Gson().fromJson(result.toString(), DrugremindBean.class);
                List<DrugremindBean.DataBean> data = remindBean.getData();
                mindListAdapter = new DrugreMindListAdapter(Home_DrugremindList.this, data);
                drugermind_list.setAdapter(mindListAdapter);
                // An empty list still gets a new adapter, so old rows disappear before the no-data
                // message is shown.
                if (data.size() == 0) {
                    ToastUtil.showShort(Home_DrugremindList.this, "暂无用药提醒数据！");
                }
                // The fetched reminders are handed to ClockUtil after the list is shown, so each
                // reload passes the current data for alarm handling.
                ClockUtil.filterClockData(Home_DrugremindList.this, data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort(Home_DrugremindList.this, "获取服务器数据异常！");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // 修改提醒
    public void updateDrugremindData(String id, String status, String mWeeks, String strTimes, String content) {
        // Sends the changed weekdays, times, status and content under the reminder's id. On code
        // "0" a refreshmind post reloads the list, and the server's desc is shown whatever the
        // code.
        String url = getResources().getString(R.string.host).concat(getString(R.string.upddrugremind));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        params.addBodyParameter("weekdays", mWeeks);
        params.addBodyParameter("content", content);
        params.addBodyParameter("times", strTimes);
        params.addBodyParameter("status", status);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("id", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("-修改时间-" + result.toString());
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(result.toString());
                if ("0".equals(jo.getString("code"))) {
                    EventBus.getDefault().post(0, "refreshmind");
                }
                ToastUtil.showShort(Home_DrugremindList.this, jo.getString("desc"));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort(Home_DrugremindList.this, "提交服务器数据异常！");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // 删除用药提醒
    public void delDrugremindData(DrugremindBean.DataBean bean) {
        // Deletes by id. On code "0" the reminder's alarms are cancelled and the list is reloaded
        // through "refreshmind"; the desc is shown whatever the code.
        String url = getResources().getString(R.string.host).concat(getString(R.string.deldrugremind));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        params.addBodyParameter("ch", "1");
        // The id is turned into a string by appending an empty string.
        params.addBodyParameter("id", bean.getId()+"");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("-删除提醒-" + result.toString());
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(result.toString());
                if ("0".equals(jo.getString("code"))) {
                    EventBus.getDefault().post(0, "refreshmind");
                    // Runs after the refresh post and uses the bean passed in, not the reloaded
                    // list.
                    ClockUtil.cancelClockData(Home_DrugremindList.this, bean);
                }
                ToastUtil.showShort(Home_DrugremindList.this, jo.getString("desc"));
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

    @Event(value = {R.id.iv_right})
    private void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                startActivity(new Intent(Home_DrugremindList.this, Home_AddDrugreMind.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refreshmind posts from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
