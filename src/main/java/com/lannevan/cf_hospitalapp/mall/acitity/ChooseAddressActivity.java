/*
 * Shows the user's saved addresses and lets them pick, make default, edit, delete or add one.
 * initData binds the views, reads the flag extra, builds the list and one delete-confirm dialog.
 * Each onResume asks the presenter for the list, which comes back through setData with flag 0 and
 * refills addressList in place. Delete and set-default results come back as flags 1 and 2, and
 * each one triggers another fetch. Picking an entry returns it to the caller as the addressInfo
 * extra with CHOOSE_RESULT_CODE and closes the screen.
 */
package com.lannevan.cf_hospitalapp.mall.acitity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.mall.adapter.AddressListAdapter;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;
import com.lannevan.cf_hospitalapp.mall.presenter.AddressPresenter;
import com.lannevan.cf_hospitalapp.mall.view.AdderssContract;
import com.lannevan.cf_hospitalapp.my.activity.DrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.GetHisCfActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址
 */
public class ChooseAddressActivity extends BaseActivity<AdderssContract.IAddersslView, AddressPresenter<AdderssContract.IAddersslView>>
        implements AdderssContract.IAddersslView, OnDismissListener, OnItemClickListener {

    /**
     * Result code passed to setResult together with the chosen address.
     */
    private static final int CHOOSE_RESULT_CODE =0x1212 ;
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNext)
    TextView tvNext;
    /**
     * The caller's id extra, or -1 when it is absent. It decides which class the result intent
     * names in chooseCurrentAddress.
     */
    private int id;
    /**
     * The adapter is built on this same list object, so setData must clear and refill it rather
     * than replace it.
     */
    private List<AddressListEntry> addressList = new ArrayList<>();
    /**
     * Read in initData before initView, which passes it on to the adapter.
     */
    private boolean flag;
    private AddressListAdapter addressListAdapter;
    @Override
    protected AddressPresenter<AdderssContract.IAddersslView> createPresenter() {
        return new AddressPresenter<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so an address added or edited in AddAddressActivity shows
        // when the user returns here.
        presenter.getAddList(this);
    }

    private void initView() {
        id=getIntent().getIntExtra("id",-1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_home_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        addressListAdapter = new AddressListAdapter(this,addressList);
        addressListAdapter.setFlag(flag);
        recyclerView.setAdapter(addressListAdapter);
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Index 0 is the first entry of the other-buttons array given in initData, the confirm
        // button. Only that button deletes addId, which deleteCurrent set just before showing the
        // dialog.
        if (position==0){
            presenter.delAdd(this,addId);
        }
    }


    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int setViewid() {
        return R.layout.act_choose_address;
    }

    @OnClick({R.id.tbv, R.id.tvNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.tvNext:
                startActivity(new Intent(this,AddAddressActivity.class));
                break;
        }
    }

    public void chooseCurrentAddress(AddressListEntry listEntry) {
        Intent intent;
        // With id 0 or 1 the intent names one of two classes; any other value gives an empty
        // intent. In all three cases the intent goes only to setResult, so the caller receives the
        // entry either way.
        if(id==0){
            intent=new Intent(this,GetHisCfActivity.class);
        }else if (id==1){
            intent=new Intent(this,DrugOrderDetailActivity.class);
        }else {
            intent=new Intent();
        }
        intent.putExtra("addressInfo",listEntry);
        setResult(CHOOSE_RESULT_CODE,intent);
        finish();
    }

    public void setCurrentDefault(AddressListEntry listEntry) {
        // The presenter reports success through setData with flag 2, which reloads the list.
        presenter.setDefault(this,listEntry.id);
    }

    public void editCurrent(AddressListEntry listEntry) {
        Intent intent = new Intent(this,AddAddressActivity.class);
        intent.putExtra("addressInfo",listEntry);
        startActivity(intent);
    }
   private AlertView mAlertView;
    private String addId="";


    public void deleteCurrent(AddressListEntry listEntry) {
        // The dialog callback only receives a button position, so the id is kept here for
        // onItemClick to read.
        addId=listEntry.id;
        mAlertView.show();
    }

    @Override
    public void initData() {
        // Binding must come before initView, which configures recyclerView.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        // Read before initView so the adapter is given the caller's value, false when the extra is
        // absent.
        flag=getIntent().getBooleanExtra("flag",false);
        initView();
        // Built once and reused for every delete. This activity receives its item clicks and its
        // dismissals.
        mAlertView = new AlertView("提示", "确定删除？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this)
                .setCancelable(true)
                .setOnDismissListener(this);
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
    public void showErrorMess(String msg) {
        toast(msg);
    }

    @Override
    public <T> void setData(T t, int flag) {
        if(flag==0){
            // Flag 0 must carry an ArrayList of AddressListEntry, or the cast throws. A null list
            // leaves the current entries unchanged.
            ArrayList<AddressListEntry> addressListEntryArrayList= (ArrayList<AddressListEntry>) t;
            if (addressListEntryArrayList==null){
                return;
            }
            addressList.clear();
            addressList.addAll(addressListEntryArrayList);
            // Guards against a list arriving before initView has built the adapter.
            if (addressListAdapter!=null){
                addressListAdapter.notifyDataSetChanged();
            }
        }else if (flag==1){
            // After a delete, reload the list so the removed entry disappears.
            toast("删除成功");
            presenter.getAddList(this);
        }else if (flag==2){
            // After setting a default, reload the list so the new default shows.
            toast("设置成功");
            presenter.getAddList(this);
        }

    }

}
