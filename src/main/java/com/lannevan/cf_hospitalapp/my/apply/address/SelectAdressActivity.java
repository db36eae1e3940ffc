/*
 * Shows a list of pick-up sites loaded from the server and returns the tapped one to the caller.
 * onCreate sets up the title bar and the list's tap handler, then starts getSites. The server
 * reply fills sites and the visible rows in the same loop, so a list position indexes sites
 * directly. The result is delivered through setResult and finish.
 */
package com.lannevan.cf_hospitalapp.my.apply.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择接送地点: the hospitals that run the free shuttle, each with its pick-up site. A tap returns
 * result 1 with add1 (hospital), add2 (site address, the one the booking sends) and hid.
 */
public class SelectAdressActivity extends BaseActivity {
    private ListView lvAddress;
    private TextView tvNodata;
    /**
     * Parsed site objects in row order, rebuilt from each successful reply.
     */
    private final List<JSONObject> sites = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_select_adress);
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("选择接送地点");
        tbv.setOnLeftClickListener(v -> finish());
        lvAddress = findViewById(R.id.lv_address);
        tvNodata = findViewById(R.id.tv_nodata);
        // Until a reply arrives the list is empty, so no tap can index into sites.
        lvAddress.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject site = sites.get(position);
            Intent intent = new Intent();
            intent.putExtra("add1", site.getString("name"));
            intent.putExtra("add2", site.getString("site"));
            intent.putExtra("hid", site.getString("id"));
            // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller has
            // to check for 1 itself.
            setResult(1, intent);
            finish();
        });
        getSites();
    }

    private void getSites() {
        showLoading("加载中...");
        // The request runs on the IO scheduler and its callbacks come back on the main thread,
        // where the views are touched.
        RetrofitUtils.getInstanceNew().create(HttpService.class).getAdd("1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the spinner is hidden and a message is shown, and
                        // the list is left as it was.
                        hideLoading();
                        showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String value) {
                        hideLoading();
                        try {
                            JSONObject json = JSON.parseObject(value);
                            // Any status other than 0 shows the server's message and returns
                            // before sites is cleared, which keeps the earlier rows.
                            if (json.getIntValue("status") != 0) {
                                showErr(json.getString("message"));
                                return;
                            }
                            JSONArray data = json.getJSONArray("data");
                            List<String> rows = new ArrayList<>();
                            sites.clear();
                            // A missing data array ends the loop at once and gives an empty list.
                            // Each row is the name, a newline, then the site.
                            for (int i = 0; data != null && i < data.size(); i++) {
                                JSONObject site = data.getJSONObject(i);
                                sites.add(site);
                                rows.add(site.getString("name") + "\n" + site.getString("site"));
                            }
                            lvAddress.setAdapter(new ArrayAdapter<>(SelectAdressActivity.this, android.R.layout.simple_list_item_1, rows));
                            // The no-data text appears only when no rows were built.
                            tvNodata.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
