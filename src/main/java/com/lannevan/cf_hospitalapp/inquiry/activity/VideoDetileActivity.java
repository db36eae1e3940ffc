/*
 * Shows one consultation record. initData binds the views, reads the "id" extra and asks the
 * presenter for the record. The presenter hands the result back through setData, which fills in
 * the patient header, the description, the doctor summary, the image strip, the prescription bar
 * and the insurance badge. setData stores the record in phoneDetail and the image URLs in img. The
 * image click listener and the history button read those fields later, so they use whatever
 * setData stored last. Several view callbacks are left empty, so this screen shows no progress
 * dialog or error message of its own.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.adapter.ImgAdapter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.VideoListAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.model.PhoneDetailContract;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PhoneDetailPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.photoView.ViewPagerImageViewZQUI;
import com.lannevan.cf_hospitalapp.tbxl.views.HorizontalListView;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.OnDoubleClickListener;

import java.util.ArrayList;

public class VideoDetileActivity extends BaseActivity<PhoneDetailContract.IPhoneDetailView, PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView>>
        implements PhoneDetailContract.IPhoneDetailView {

    @BindView(R.id.tv_title)  TextView tvTitle;
    @BindView(R.id.sdvImg)    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_name)   TextView tvName;
    @BindView(R.id.tv_time)   TextView tvTime;
    @BindView(R.id.tv_ms)     TextView tvMs;
    @BindView(R.id.lv_image)  HorizontalListView lvImage;
    @BindView(R.id.tv_docZd)  TextView tvDocZd;
    @BindView(R.id.tv_docJy)  TextView tvDocJy;
    @BindView(R.id.isShow)    TextView isShow;
    @BindView(R.id.lin_xj)    LinearLayout linXj;
    @BindView(R.id.sc_detail) ScrollView scDetail;
    @BindView(R.id.lin_bottom)LinearLayout linBottom;
    @BindView(R.id.iv_isYb)   ImageView ivIsYb;

    /**
     * The record id taken from the launching intent in initData. getId hands it to the presenter.
     */
    private String id;
    /**
     * The last result passed to setData. It stays null until the presenter delivers one, which is
     * why click checks it before opening the history screen.
     */
    private BeanPhoneDetail phoneDetail;
    /**
     * The same array reference as phoneDetail.imglist. It is set only when the image strip is
     * shown, and the strip's click listener reads it.
     */
    private String[] img;
    VideoListAdapter adapter;
    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public void setData(Object result, int where) {
        phoneDetail = (BeanPhoneDetail) result;
        if(phoneDetail != null){
             sdvImg.setImageURI(phoneDetail.patientImg);
             // A sex code of 1 picks the first label, and any other value, 0 included, picks the
             // second.
             String sex = phoneDetail.sex==1?"男":"女";
             // The header line is built as name/sex/age with an age suffix. For example,
             // patientName "A", sex 1 and age 30 give "A/男/30岁".
             tvName.setText(phoneDetail.bizArrangeInfo.patientName+"/"+sex+"/"+phoneDetail.age+"岁");
             tvTime.setText(phoneDetail.bizArrangeInfo.appointTime);
             tvMs.setText(phoneDetail.bizArrangeInfo.describe);
             // The full description text is handed to the touch listener along with this activity.
             tvMs.setOnTouchListener(new OnDoubleClickListener(this,phoneDetail.bizArrangeInfo.describe));


            // The doctor's diagnosis and suggestion block appears only when isSummary is exactly
            // 1. Any other value hides it completely.
            if(phoneDetail.bizArrangeInfo.isSummary==1){
                linXj.setVisibility(View.VISIBLE);
                tvDocZd.setText(phoneDetail.problem);
                tvDocJy.setText(phoneDetail.suggest);
            }else{
                linXj.setVisibility(View.GONE);
            }

            // isShow is visible only when askMode is the string "4".
            if(!phoneDetail.bizArrangeInfo.askMode.equals("4")){
                isShow.setVisibility(View.GONE);
            }else{
                isShow.setVisibility(View.VISIBLE);
            }

            // The strip is hidden when imglist is null or empty, or when its first entry is the
            // empty string. For example, [""] hides it, while ["u1",""] still shows it.
            if(phoneDetail.imglist!=null && phoneDetail.imglist.length > 0) {
                if(phoneDetail.imglist[0].equals("")){
                    lvImage.setVisibility(View.GONE);
                }else{
                    lvImage.setVisibility(View.VISIBLE);
                    img = phoneDetail.imglist;
                // ImgAdapter takes a list, so the array is copied element by element.
                ArrayList<String> imgList = new ArrayList<>();
                for (int a = 0; a < phoneDetail.imglist.length; a++) {
                    imgList.add(phoneDetail.imglist[a]);
                }
                ImgAdapter adapter = new ImgAdapter(imgList, this);
                lvImage.setAdapter(adapter);

                lvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Tracker.onItemClick(parent, view, position, id);
                        if (img != null && img.length > 0) {
                            // The URLs are joined with a trailing comma, so ["a","b"] becomes
                            // "a,b,". The joined string goes under the "img" extra, and the tapped
                            // position goes as a string under "num".
                            String imgUrl = "";
                            for (int a = 0; a < img.length; a++) {//将数组用逗号分割
                                imgUrl = imgUrl + img[a] + ",";
                            }
                            Intent intent = new Intent(VideoDetileActivity.this, ViewPagerImageViewZQUI.class);
                            intent.putExtra("num", position + "");
                            intent.putExtra("img", imgUrl);
                            startActivity(intent);
                        }
                    }
                });
            }
            }else{
                lvImage.setVisibility(View.GONE);
            }
        }

        // A null result stops here, before the prescription and insurance steps, which read
        // phoneDetail fields directly.
        if (phoneDetail == null) return;
        {
            if(!phoneDetail.bizArrangeInfo.askMode.equals("4")){
                isShow.setVisibility(View.GONE);
            }else{
                isShow.setVisibility(View.VISIBLE);
            }
        }

        // The prescription bar is shown only when all three flags are 1. isRecipe goes through
        // Integer.valueOf first. Nothing here hides the bar again.
        if(phoneDetail.isPrescribe==1 && phoneDetail.toChannel==2 &&  Integer.valueOf(phoneDetail.isRecipe)==1){
            linBottom.setVisibility(View.VISIBLE);
        }

        // An isInsurance of 2 shows icon_zf and 1 shows icon_yb. Any other value leaves the badge
        // as the layout defines it.
        if( phoneDetail.bizArrangeInfo.isInsurance==2 ){
            ivIsYb.setVisibility(View.VISIBLE);
            ivIsYb.setImageResource(R.mipmap.icon_zf);
        }else if(phoneDetail.bizArrangeInfo.isInsurance==1){
            ivIsYb.setVisibility(View.VISIBLE);
            ivIsYb.setImageResource(R.mipmap.icon_yb);
        }

    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView> createPresenter() {
        return new PhoneDetailPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_videodetail;
    }

    @Override
    public void initData() {
        // Binding has to come first, because every @BindView field is null until this call.
        ButterKnife.bind(VideoDetileActivity.this);
        StatusBarUtil.immersive(VideoDetileActivity.this);
        StatusBarUtil.darkMode(VideoDetileActivity.this,true);
        // Resets the scroll view to the top.
        scDetail.smoothScrollTo(0,0);
        tvTitle.setText("病情描述");
        id=getIntent().getStringExtra("id");
        // The request is asynchronous. Its result comes back through setData.
        presenter.getWxDetail(VideoDetileActivity.this,id);
    }


    @OnClick({R.id.back,R.id.tv_getHis})
    public void click(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_getHis:
                // A tap before the record has loaded does nothing.
                if( phoneDetail ==null ) return;
                // Opens CfListActivity, passing the order's visitId under the "id" extra.
                Intent intent = new Intent(this,CfListActivity.class).putExtra("id",phoneDetail.orderInfo.visitId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public Context getContext() {
        return VideoDetileActivity.this;
    }

    @Override
    public String getId() {
        return id;
    }
}
