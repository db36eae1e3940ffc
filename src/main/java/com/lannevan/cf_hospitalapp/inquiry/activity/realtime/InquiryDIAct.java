/*
 * Shows one inquiry's patient details. initData sets up the status bar, checks permissions, binds
 * the views and asks the presenter for the detail of the consultation named in the launching
 * intent. The presenter answers through setData; type 0 passes a DataBean to setDetailInfo.
 * setDetailInfo fills the name line, a masked ID number, the description, the insurance and
 * relation labels and an optional horizontal image row. The last bean shown is kept in
 * inquiryInfo.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity.realtime;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.realtime.mvp.InquiryDetailContract;
import com.lannevan.cf_hospitalapp.inquiry.activity.realtime.mvp.InquiryDetailPresenter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.PicAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.InquiryDetailBean;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.List;

public class InquiryDIAct extends BaseActivity<InquiryDetailContract.InquiryDetailView,InquiryDetailPresenter<InquiryDetailContract.InquiryDetailView>> implements InquiryDetailContract.InquiryDetailView {
    private RecyclerView picRecyclerView;
    private TextView tvDesc;
    private PicAdapter picAdapter;
    private String consultaid;
    private int askType;
    private TextView tvName,iv_isYb,iv_isBr;
    private TextView tvIntroduce;
    private TextView tv_id_number;
    private LinearLayout ll_rv;
    private InquiryDetailBean.DataBean inquiryInfo;
    private String sex;
    /**
     * Request code sent with the permission request so that its answer can be matched to it.
     */
    private static final int CAMER_PERMISSION_CODE = 0x108;
    @Override
    protected InquiryDetailPresenter<InquiryDetailContract.InquiryDetailView> createPresenter() {
        return new InquiryDetailPresenter<>();
    }
    /**
     * Returns true only when all four permissions are granted. Otherwise it asks for all four at
     * once and returns false. The request runs asynchronously, so false means a prompt was raised,
     * not that the user refused.
     */
    private boolean checkPermisson() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        //申请权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CAMER_PERMISSION_CODE);
        return false;
    }

    private void initView() {
        picRecyclerView=findViewById(R.id.picRecyclerView);
        tvDesc=findViewById(R.id.tvDesc);
        tvName=findViewById(R.id.tvName);
        iv_isYb=findViewById(R.id.iv_isYb);
        iv_isBr=findViewById(R.id.iv_isBr);
        tvIntroduce=findViewById(R.id.tvIntroduce);
        tv_id_number=findViewById(R.id.tv_id_number);
        ll_rv=findViewById(R.id.ll_rv);
        TitleBackBarView tbv = findViewById(R.id.tbv);

        picRecycler();
        // The back arrow reports the click to Tracker and then closes the screen.
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
    }

    /**
     * Lays the images out in a single horizontal row. Nested scrolling is off so the row does not
     * pass scroll events to an outer scrolling parent.
     */
    private void picRecycler() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(InquiryDIAct.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setLayoutManager(linearLayoutManager);
        picRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void setDetailInfo(InquiryDetailBean.DataBean dataBean) {
        // The relation message has its own view, apart from the insurance badge below.
        iv_isBr.setText(dataBean.getRelationMsg());
     // A value of 2 shows "医保"; any other value, including 0 or 1, shows "自费".
     if(dataBean.getOrderInfo().getIsInsurance()==2){
         iv_isYb.setText("医保");
     }else {
         iv_isYb.setText("自费");
     }
     // Only code 1 maps to "男"; every other code falls to "女".
     if(dataBean.getSex()==1){
         sex="男";

     }else {
         sex="女";
     }
        // Example: patient "A", sex 1 and age 30 give "A | 男 | 30岁".
        tvName.setText(dataBean.getOrderInfo().getPatientName() + " | " + sex + " | " + dataBean.getAge() + "岁");
        String id_card = dataBean.getIdCard();
        StringBuffer sbu = new StringBuffer(id_card);
        // Masks indexes 9 to 12 with four asterisks, so an 18-character number keeps its first 9
        // and last 5 characters. A number shorter than 9 characters makes replace throw. For
        // lengths 9 to 12 the end is clamped and the whole tail is masked. A null number already
        // fails in the StringBuffer constructor.
        sbu.replace(9, 13, "****");
        tv_id_number.setText("身份证 "+sbu);
        tvIntroduce.setText(dataBean.getBizArrangeInfo().getDescribe());
        List<String> imglist = dataBean.getImglist();
        // A null or empty list hides both the container and the list itself. Otherwise a new
        // PicAdapter is built for this list on every call.
        if(imglist!=null&&imglist.size()>0) {
            ll_rv.setVisibility(View.VISIBLE);
            picAdapter = new PicAdapter(InquiryDIAct.this, imglist);
            picRecyclerView.setAdapter(picAdapter);
        }else {
            ll_rv.setVisibility(View.GONE);
            picRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCityName(String cityname) {

    }

    @Override
    public int setViewid() {
        return R.layout.act_inquiry_dl_detail;
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void requestData() {

    }


    @Override
    public void setData(Object data, int type) {
        switch (type){
            case 0:
                // The object is cast, stored in inquiryInfo, then shown. A non-DataBean object
                // with type 0 throws ClassCastException. Other type codes are ignored.
                setDetailInfo(inquiryInfo=(InquiryDetailBean.DataBean) data);
                break;

        }
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showErrorMess(String errmsg) {

    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        checkPermisson();
        // initView must run before the request below, so the views are bound when the presenter
        // calls back into setDetailInfo.
        initView();
        // This is null when the intent has no such extra. askType defaults to -1 and is only
        // stored here.
        consultaid = getIntent().getStringExtra("consultaid");
        askType = getIntent().getIntExtra("askType", -1);
        presenter.getInquiryDetail(this,consultaid);
    }
}
