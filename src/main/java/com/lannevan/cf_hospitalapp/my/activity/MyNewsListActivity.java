/*
 * Shows the patient's messages as a plain text list. onCreate sets up the views and calls getNews
 * once. getNews posts a request for page 1 with 50 items and, on the main thread, turns each
 * record into one multi-line row for a simple ArrayAdapter. tvNodata appears when no rows result
 * or the reply can't be read; a non-zero status only shows the server's message.
 */
package com.lannevan.cf_hospitalapp.my.activity;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的消息 (the home page's message icon): the patient's notices, newest first, one row each with
 * title, text and time.
 */
public class MyNewsListActivity extends BaseActivity {
    private ListView lvNews;
    private TextView tvNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_my_news_list);
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("我的消息");
        tbv.setOnLeftClickListener(v -> finish());
        lvNews = findViewById(R.id.lv_news);
        tvNodata = findViewById(R.id.tv_nodata);
        getNews();
    }

    private void getNews() {
        JSONObject object = new JSONObject();
        // Only page 1 with size 50 is ever requested and there is no paging, so any entries past
        // those the server returns for that page are not shown.
        object.put("page", "1");
        object.put("size", "50");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        showLoading("加载中...");
        RetrofitUtils.getInstanceNew().create(HttpService.class).myNewstList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String value) {
                        hideLoading();
                        try {
                            JSONObject json = JSON.parseObject(value);
                            // A non-zero status returns before the adapter is set, leaving the
                            // list and tvNodata as they were.
                            if (json.getIntValue("status") != 0) {
                                showErr(json.getString("message"));
                                return;
                            }
                            // data is read either as the array itself or as an object holding it
                            // under "records". A missing or non-object data makes the cast or the
                            // lookup throw, which ends in the catch branch.
                            Object data = json.get("data");
                            JSONArray records = data instanceof JSONArray ? (JSONArray) data
                                    : ((JSONObject) data).getJSONArray("records");
                            List<String> rows = new ArrayList<>();
                            // A missing "records" array yields an empty list instead of an error.
                            for (int i = 0; records != null && i < records.size(); i++) {
                                JSONObject n = records.getJSONObject(i);
                                String title = n.getString("title");
                                // A row is title, content and createTime on separate lines; with
                                // no title the row starts at the content, e.g. a null title gives
                                // "content\ntime".
                                rows.add((title == null ? "" : title + "\n") + n.getString("content") + "\n" + n.getString("createTime"));
                            }
                            // A new adapter replaces any earlier one, and tvNodata shows only when
                            // the list came out empty.
                            lvNews.setAdapter(new ArrayAdapter<>(MyNewsListActivity.this, android.R.layout.simple_list_item_1, rows));
                            tvNodata.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On a parse failure the empty-state view is shown and the message
                            // "加载失败" appears.
                            tvNodata.setVisibility(View.VISIBLE);
                            showErr("加载失败");
                        }
                    }
                });
    }
}
