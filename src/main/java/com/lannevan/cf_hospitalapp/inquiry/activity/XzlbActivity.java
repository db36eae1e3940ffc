/*
 * Picker screen for insurance categories. initData binds the views, then asks the presenter for
 * the type list under the key "BEIJING_INSURANCE_BAE059". The presenter returns it through setData
 * with where 0, and setData appends it to data and sets a new adapter. Tapping a row puts that
 * row's name and code into a result intent and finishes. Progress and error callbacks map to the
 * base activity's dialog and toast helpers.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.adapter.XzlbAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanTypeInfo;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collection;

public class XzlbActivity extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>>
        implements PatientContract.IPatientView{

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.lv_xz)    ListView lvXz;
    private int tag;

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_xzlb;
    }

    @Override
    public void initData() {
        ButterKnife.bind(XzlbActivity.this);
        StatusBarUtil.immersive(XzlbActivity.this);
        StatusBarUtil.darkMode(XzlbActivity.this,true);
        tvTitle.setText("险种类别");
        // Read from the launching intent, defaulting to 0 when absent.
        tag=getIntent().getIntExtra("tag",0);
        presenter.getType(XzlbActivity.this,"BEIJING_INSURANCE_BAE059",false);
        // Registered before any data arrives. Taps can only happen once setData has set an
        // adapter, so position always indexes data.
        lvXz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracker.onItemClick(parent, view, position, id);
                // The intent is used only to carry result extras through setResult. The class it
                // names is not started from here.
                Intent intent=new Intent(XzlbActivity.this, AddFamilyNumActivity.class);
                    // data is the same list the adapter was built on, so a row's position picks
                    // the matching entry.
                    intent.putExtra("name",data.get(position).name);
                    intent.putExtra("value",data.get(position).code);
                    // Result code 0 is what the caller receives, together with the "name" and
                    // "value" extras.
                    setResult(0,intent);
                    finish();
            }
        });
    }

    @OnClick({R.id.back})
    public void click(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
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
    /**
     * This list is shared with the adapter. Each delivery appends to it rather than replacing it.
     */
    private ArrayList<BeanTypeInfo.type> data=new ArrayList<>();
    @Override
    public void setData(Object result, int where) {
        // Only where 0 is handled. Results with any other tag are ignored.
        switch (where){
            case 0:
                data.addAll((Collection<BeanTypeInfo.type>)result);
                // A fresh adapter over the whole accumulated list is set on each delivery.
                XzlbAdapter adapter=new XzlbAdapter(data,XzlbActivity.this);
                lvXz.setAdapter(adapter);
             break;
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
