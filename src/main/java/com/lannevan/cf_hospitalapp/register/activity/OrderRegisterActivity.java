/*
 * Walks the user through two lists on one RecyclerView: first hospitals, filtered by the search
 * box, then the departments once a hospital is tapped. Tapping a department opens
 * ChooseNumActivity. The hospital field acts as the mode switch: null means hospitals are listed
 * and non-null means departments, and both onRowClick and onBackPressed branch on it. Both lists
 * are fetched directly through RetrofitUtils and HttpService, with only one Subscription kept at a
 * time. The raw JSON string is parsed with listOf and first, and every item becomes a generic
 * id/name/sub row for RowAdapter.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.register.bean.HosDeatialData;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 预约挂号（首页“找医院”进入，无 extras）：先选医院（可按名称搜索），再选科室，
 * 然后进入 ChooseNumActivity 按科室选号源（extras departid、registerId、registerName、departname、hospitalInfo）。
 */
public class OrderRegisterActivity extends BaseActivity<BasicContract.IBasicView, BasePresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {

    private TitleBackBarView tbv;
    private EditText etSearch;
    private TextView tvHospital;
    private View tvNodata;
    /** 医院或科室的行：name 显示，sub 为小字说明 */
    private final List<JSONObject> rows = new ArrayList<>();
    private RowAdapter adapter;
    /** 已选医院；为 null 时列表显示医院 */
    private HosDeatialData hospital;
    /** 当前进行中的请求 */
    private Subscription subscription;

    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        // A bare BasePresenter; neither request on this screen goes through it.
        return new BasePresenter<BasicContract.IBasicView>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_order_register;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tbv = findViewById(R.id.tbv);
        etSearch = findViewById(R.id.et_search);
        tvHospital = findViewById(R.id.tv_hospital);
        tvNodata = findViewById(R.id.tv_nodata);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        tbv.setTitle("预约挂号");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RowAdapter(this, rows);
        recyclerView.setAdapter(adapter);
        // The keyboard's search or done action and the search button run the same query with the
        // current text.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    searchHospital();
                    // Returning true consumes search and done; any other action falls through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                searchHospital();
            }
        });
        // The hospital list is loaded as soon as the screen opens.
        searchHospital();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {
        // Unsubscribing here means a response that arrives after teardown never reaches onNext or
        // onError.
        cancelPending();
    }

    private void cancelPending() {
        // Leaves subscription null in every case, so calling this again does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    private void searchHospital() {
        // Clearing hospital puts the screen back into hospital mode, which is how onBackPressed
        // returns from the department list.
        hospital = null;
        etSearch.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_search).setVisibility(View.VISIBLE);
        tvHospital.setVisibility(View.GONE);
        showDialog();
        // Cancels any earlier request first, so a late department response cannot overwrite the
        // hospital list.
        cancelPending();
        // Sends the trimmed search text together with the saved city and province, each defaulting
        // to an empty string when nothing is saved, plus the saved longitude and latitude.
        subscription = RetrofitUtils.getInstance().create(HttpService.class)
                .searchHospital("1", etSearch.getText().toString().trim(), 1, "50",
                        (String) SaveUtils.get(this, "city", ""), (String) SaveUtils.get(this, "province", ""),
                        SaveUtils.getLon(this), SaveUtils.getLat(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the dialog and a toast change; the rows already on screen
                        // stay as they were.
                        hideDialog();
                        showErrorMess("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        hideDialog();
                        List<JSONObject> list = new ArrayList<>();
                        JSONArray array = listOf(s);
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject h = array.getJSONObject(i);
                            // Each field comes from the first key present, so differently named
                            // keys still work. For example,
                            // {"hospitalid":"7","name":"X","level":"A"} gives id "7", name "X" and
                            // sub "A  ", because the missing address becomes "".
                            list.add(row(first(h, "hospitalId", "hospitalid", "id"), first(h, "hospitalName", "hospitalname", "name"),
                                    first(h, "hosgradeName", "level") + "  " + first(h, "address")));
                        }
                        show(list);
                    }
                });
    }

    private void getDepartments() {
        etSearch.setVisibility(View.GONE);
        findViewById(R.id.tv_search).setVisibility(View.GONE);
        tvHospital.setVisibility(View.VISIBLE);
        // Relies on onRowClick having just set hospital, which is the only place this method is
        // called from.
        tvHospital.setText(hospital.getHospitalname() + " · 请选择科室");
        showDialog();
        cancelPending();
        subscription = RetrofitUtils.getInstance().create(HttpService.class).getAllDepartment("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialog();
                        showErrorMess("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        hideDialog();
                        // 科室树摊平：一级科室后跟其下的二级科室
                        List<JSONObject> list = new ArrayList<>();
                        JSONArray array = listOf(s);
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject d = array.getJSONObject(i);
                            // Tree flattening example:
                            // [{"departId":"10","departName":"Med","children":[{"id":"11","name":"Cardio"}]}]
                            // gives row 10 "Med" with an empty sub, then row 11 "    Cardio" with
                            // sub "Med".
                            String name = first(d, "departName", "name");
                            list.add(row(first(d, "departId", "id"), name, ""));
                            JSONArray children = d.getJSONArray("children");
                            // A missing or null children array is skipped by the loop condition.
                            for (int j = 0; children != null && j < children.size(); j++) {
                                JSONObject c = children.getJSONObject(j);
                                // The indent is part of the displayed name; onRowClick trims it
                                // off before passing the name on.
                                list.add(row(first(c, "departId", "id"), "    " + first(c, "departName", "name"), name));
                            }
                        }
                        show(list);
                    }
                });
    }

    /**
     * 取响应里的列表：data 为数组，或分页对象的 records / list。
     */
    private static JSONArray listOf(String s) {
        try {
            JSONObject env = JSON.parseObject(s);
            Object data = env.get("data");
            if (data instanceof JSONArray) {
                return (JSONArray) data;
            }
            if (data instanceof JSONObject) {
                JSONObject page = (JSONObject) data;
                // Keys are tried in the order records, list, data, and the first one holding an
                // array wins.
                if (page.get("records") instanceof JSONArray) {
                    return page.getJSONArray("records");
                }
                if (page.get("list") instanceof JSONArray) {
                    return page.getJSONArray("list");
                }
                if (page.get("data") instanceof JSONArray) {
                    return page.getJSONArray("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when parsing throws, when data is null or not a list, or when a page object has
        // none of the three keys; callers then show an empty list with the no-data view.
        return new JSONArray();
    }

    /**
     * Returns the string value of the first key that is present and non-null, otherwise "".
     * Non-string values come back as their text, so a numeric id 7 becomes "7".
     */
    private static String first(JSONObject o, String... keys) {
        for (String k : keys) {
            String v = o.getString(k);
            if (v != null) {
                return v;
            }
        }
        return "";
    }

    private static JSONObject row(String id, String name, String sub) {
        // Rows are plain JSONObjects with exactly the keys id, name and sub, which are all that
        // RowAdapter and onRowClick read.
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("name", name);
        o.put("sub", sub);
        return o;
    }

    private void show(List<JSONObject> list) {
        // rows is the list RowAdapter holds, so it is refilled in place.
        rows.clear();
        rows.addAll(list);
        adapter.notifyDataSetChanged();
        tvNodata.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onRowClick(JSONObject row) {
        // In hospital mode, a tap records the hospital, holding only the row's id and name, and
        // then switches to departments.
        if (hospital == null) {
            hospital = new HosDeatialData();
            hospital.setHospitalid(row.getString("id"));
            hospital.setHospitalname(row.getString("name"));
            getDepartments();
        } else {
            // Trimming removes the child indent that getDepartments added.
            String name = row.getString("name").trim();
            Intent intent = new Intent(this, ChooseNumActivity.class);
            intent.putExtra("hospitalInfo", hospital);
            // The department id is sent as both departid and registerId, and the trimmed name as
            // both registerName and departname.
            intent.putExtra("departid", row.getString("id"));
            intent.putExtra("registerId", row.getString("id"));
            intent.putExtra("registerName", name);
            intent.putExtra("departname", name);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // 在科室列表时先回到医院列表
        if (hospital != null) {
            // Returning from departments runs the hospital search again with the box's current
            // text; it does not restore the earlier rows.
            searchHospital();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Non-static so that its click handler can call onRowClick on this activity.
     */
    class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
        private final Context context;
        private final List<JSONObject> list;

        RowAdapter(Context context, List<JSONObject> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_order_register, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final JSONObject row = list.get(position);
            holder.tvName.setText(row.getString("name"));
            String sub = row.getString("sub");
            holder.tvSub.setText(sub);
            // A blank sub hides the second line, for example on a top-level department ("") or on
            // a hospital with neither grade nor address ("  ").
            holder.tvSub.setVisibility(sub == null || sub.trim().isEmpty() ? View.GONE : View.VISIBLE);
            // A new listener on every bind keeps recycled rows tied to their current row object.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    onRowClick(row);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tvName, tvSub;

            Holder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvSub = itemView.findViewById(R.id.tvContent);
            }
        }
    }
}
