/*
 * Lets the user pick a relationship from a list fetched by the presenter and hands the choice back
 * to the caller. initData binds the views, starts the fetch for the "CF_PATIENTRELATIONSHIP" type
 * and attaches the still-empty list to the adapter. The presenter later delivers items through
 * setData, which fills that list and refreshes the adapter. Tapping a row returns that row's code
 * and name with result code 277 and closes the screen.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.adapter.RelationshipAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanTypeInfo;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;

public class RelationshipActivity extends BaseActivity<PatientContract.IPatientView,
        PatientPresenter<PatientContract.IPatientView>>implements PatientContract.IPatientView{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    RelationshipAdapter adapter;

    /**
     * Shared by the adapter and the click handler: the adapter draws it and a tapped position
     * indexes into it. Items are only appended, so a second delivery would add duplicates.
     */
    ArrayList<BeanTypeInfo.type> data=new ArrayList<>();

    private  int tag;

    /**
     * Callers must compare the result code against 277, not RESULT_OK, to recognise a selection.
     */
    private  static  final  int RELATIONSHIP_RESULT_CODE=277;

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        tag=getIntent().getIntExtra("tag",0);

        presenter.getType(this,"CF_PATIENTRELATIONSHIP", true);

        ((TitleBackBarView)findViewById(R.id.tbv)).setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recyclerview_item_gray));
        recyclerView.addItemDecoration(itemDecoration);
        // The adapter receives this same list instance, so setData can call addAll and notify
        // instead of building a new adapter.
        adapter = new RelationshipAdapter(this, data);
        recyclerView.setAdapter(adapter);
        adapter.setItemClick(new RelationshipAdapter.onItemClick() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // relationshipId carries the item's code and relationshipName carries its display
                // name.
                intent.putExtra("relationshipId", data.get(position).code );
                intent.putExtra("relationshipName", data.get(position).name );
                setResult(RELATIONSHIP_RESULT_CODE,intent);
                finish();
            }
        });

    }

    @Override
    public void requestData() {

    }

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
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
    public void showErrorMess(String error) {
        toast(error);
    }

    @Override
    public void setData(Object obj, int tag) {
      // Only tag 0 is handled and other tags are ignored. The unchecked cast assumes the presenter
      // passes an ArrayList of BeanTypeInfo.type.
      if (tag==0){
          Log.i("tag","111111");
          ArrayList<BeanTypeInfo.type> obj1= (ArrayList<BeanTypeInfo.type>) obj;
          data.addAll(obj1);
          adapter.notifyDataSetChanged();
      }
    }

    @Override
    public int setViewid() {
        return R.layout.activity_relationship;
    }
}
