/*
 * Shows the detail of one phone consultation. initData reads the record id from the launching
 * intent and asks the presenter for it. The presenter answers through setData, which fills the
 * patient, doctor, attached-image and summary views. Views are bound from the layout returned by
 * setViewid before any of them is used. Write access to external storage is requested on start,
 * and refusing it closes the screen. Tapping an attached image opens a pager that gets every image
 * URL joined into one string plus the tapped index.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.adapter.ImgAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.model.PhoneDetailContract;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PhoneDetailPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.photoView.ViewPagerImageViewZQUI;
import com.lannevan.cf_hospitalapp.tbxl.views.HorizontalListView;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

public class PhoneDetailActivity extends BaseActivity<PhoneDetailContract.IPhoneDetailView, PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView>> implements PhoneDetailContract.IPhoneDetailView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sdvImg)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.iv_docImg)
    SimpleDraweeView ivDocImg;
    @BindView(R.id.tv_docName)
    TextView tvDocName;
    @BindView(R.id.tv_docZc)
    TextView tvDocZc;
    @BindView(R.id.tv_docTime)
    TextView tvDocTime;
    @BindView(R.id.tv_docZd)
    TextView tvDocZd;
    @BindView(R.id.tv_doc_jy)
    TextView tvDocJy;
    @BindView(R.id.rl_head_back)
    RelativeLayout rlHeadBack;
    @BindView(R.id.lin_wzxj)
    LinearLayout linWzxj;
    @BindView(R.id.lv_image)
    HorizontalListView lvImage;
    /**
     * Replaced with a new instance each time setData receives a non-empty image list.
     */
    ImgAdapter adapter;
    @BindView(R.id.tvVoice)
    TextView tvVoice;
    @BindView(R.id.tv_ly)
    TextView tvLy;

    /**
     * Keeps the image array from the last setData so the item click listener can rebuild the
     * joined URL string; it stays null until images arrive.
     */
    private String[] img;
    /**
     * Taken from the launching intent's "id" extra and returned by getId; null if the intent
     * carried no such extra.
     */
    private String id;


    @Override
    public void initData() {
        // Binding has to run first, because the title and every other bound field stay null until
        // then.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("电话问诊详情");

        id = getIntent().getStringExtra("id");
        // The request goes out before the permission check below, so loading does not wait for the
        // permission dialog; the answer comes back through setData.
        presenter.getWxDetail(this,id);

        // Request code 1 here must match the case handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array is handled like a denial: a long toast is shown and
                // the screen closes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "拒绝权限，将无法使用程序。", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            default:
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
        return this;
    }

    @Override
    public int setViewid() {
        return R.layout.act_phonedetail;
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


    @OnClick({R.id.back})
    public void click(View view) {
      // Only the back view is routed here, but the id is still checked before closing.
      if (view.getId()==R.id.back){
          finish();
      }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setData(Object obj, int tag) {
        // The cast assumes the presenter passes a BeanPhoneDetail, and tag is not used. A null
        // detail leaves every view as the layout defines it.
        BeanPhoneDetail detail = (BeanPhoneDetail) obj;
        if (detail != null) {
            sdvImg.setImageURI(detail.patientImg);
            tvName.setText(detail.bizArrangeInfo.patientName);
            tvTime.setText(detail.bizArrangeInfo.appointTime);
            tvMs.setText(detail.bizArrangeInfo.describe);
            tvDocName.setText(detail.bizArrangeInfo.doctorName);
            tvDocZc.setText(detail.doctorTitle);
            ivDocImg.setImageURI(detail.doctorImg);
            // A null or zero-length image array hides the strip. If the first entry is an empty
            // string the strip is hidden too, and later entries are not examined.
            if (detail.imglist != null && detail.imglist.length >0) {
                if (detail.imglist[0].equals("")) {
                    lvImage.setVisibility(View.GONE);
                }else {
                    lvImage.setVisibility(View.VISIBLE);
                    img=detail.imglist;
                    ArrayList<String > list = new ArrayList<>();
                    // Copies the array into a list because the adapter takes a list.
                    for (int i = 0; i < detail.imglist.length; i++) {
                        list.add(detail.imglist[i]);
                    }
                    adapter = new ImgAdapter(list,this);
                    lvImage.setAdapter(adapter);
                    lvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Tracker.onItemClick(parent, view, position, id);
                            // For img {"a.jpg","b.jpg"} and a tap on the second item, the extras
                            // become img="a.jpg,b.jpg," (every URL followed by a comma, including
                            // the last) and num="1", the zero-based position as a string.
                            if (img !=null&&img.length>0){
                                String imgUrls="";
                                for (int i = 0; i < img.length; i++) {
                                    imgUrls+=img[i]+",";
                                }
                                Intent intent =new Intent(PhoneDetailActivity.this,ViewPagerImageViewZQUI.class);
                                intent.putExtra("num",position+"");
                                intent.putExtra("img",imgUrls);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }else {
                lvImage.setVisibility(View.GONE);
            }

            // Only an isSummary of exactly 1 shows the summary block with the problem and
            // suggestion texts; any other value hides it.
            if (detail.bizArrangeInfo.isSummary == 1) {
                linWzxj.setVisibility(View.VISIBLE);
                tvDocZd.setText(detail.problem);
                tvDocJy.setText(detail.suggest);

            } else {
                linWzxj.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Supplies a fresh presenter of the type the class declares; initData calls it through the
     * presenter field.
     */
    @Override
    protected PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView> createPresenter() {
        return new PhoneDetailPresenter<>();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
