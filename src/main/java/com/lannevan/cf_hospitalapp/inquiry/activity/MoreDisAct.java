/*
 * Disease picker. requestData asks the presenter for the "CF_YBS_DISEASE" dictionary, and setData
 * with tag 0 replaces the full list and runs filter. filter rebuilds two parallel lists from it,
 * the matching items and their display names; the ListView adapter shows the names, while a tap
 * looks up the item at the same position. Each keystroke in the search box re-runs filter, and a
 * tap returns the chosen name and code with result code 259, then closes the screen.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanTypeInfo;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择疾病（电话/视频问诊的"更多疾病"）：疾病字典可按名称筛选，点一项以 resultCode 259 返回
 * "disName"、"disCode"。
 */
public class MoreDisAct extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>> implements PatientContract.IPatientView {
    /**
     * Callers must match on this result code, not RESULT_OK, to read the returned extras.
     */
    private static final int MORE_DIS_RESULT_CODE = 259;

    /**
     * Every item from the last dictionary response, kept unfiltered so each new search starts from
     * the whole set.
     */
    private final List<BeanTypeInfo.type> all = new ArrayList<>();
    /**
     * Items that match the current search; index i here is the item whose label is at index i in
     * names.
     */
    private final List<BeanTypeInfo.type> shown = new ArrayList<>();
    /**
     * Labels only, in the same order as shown; the adapter displays this list, so it must be
     * filled in step with shown.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText etSearch;

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_more_dis;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("选择疾病");
        tbv.setOnLeftClickListener(v -> finish());
        etSearch = findViewById(R.id.et_search);
        ListView lvDis = findViewById(R.id.lv_dis);
        // The adapter wraps names itself, so filter edits that list in place and then calls
        // notifyDataSetChanged instead of building a new adapter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvDis.setAdapter(adapter);
        lvDis.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // position is a row of the adapter over names, which is valid for shown only because
            // filter fills both lists together.
            intent.putExtra("disName", shown.get(position).name);
            intent.putExtra("disCode", shown.get(position).code);
            setResult(MORE_DIS_RESULT_CODE, intent);
            finish();
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit; before the dictionary arrives all is empty, so the
                // empty-state view is shown.
                filter();
            }
        });
        requestData();
    }

    @Override
    public void requestData() {
        presenter.getType(this, "CF_YBS_DISEASE", true);
    }

    private void filter() {
        // Trimmed, and an empty key keeps every item. Example: key "糖" keeps "糖尿病" and drops
        // "高血压"; an item with a null name is kept only when the key is empty, adding a null label.
        String key = etSearch.getText().toString().trim();
        shown.clear();
        names.clear();
        for (BeanTypeInfo.type t : all) {
            if (key.isEmpty() || (t.name != null && t.name.contains(key))) {
                shown.add(t);
                names.add(t.name);
            }
        }
        adapter.notifyDataSetChanged();
        // The empty-state view appears whenever no item matches, including before any data has
        // loaded.
        findViewById(R.id.tv_empty).setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(Object data, int tag) {
        // Only tag 0 is handled; data is cast to a list of dictionary items without a check, and
        // other tags or null data are ignored.
        if (tag == 0 && data != null) {
            // Cleared first so a repeated response replaces the list instead of appending
            // duplicates.
            all.clear();
            all.addAll((List<BeanTypeInfo.type>) data);
            filter();
        }
    }

    @Override
    public Context getContext() {
        return this;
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
    public void destroyResouce() {
    }
}
