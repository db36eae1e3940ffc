/*
 * Shows a read-only condition description and a horizontal strip of image thumbnails, both read
 * from the launching Intent under the extras "des" and "img". Tapping a thumbnail opens a
 * full-screen image pager; the pager receives the whole URL list joined into one comma-separated
 * string, plus the tapped index. Among the IInquiryView callbacks, only endInquirySuccess has a
 * body: it shows a message and closes the screen.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.inquiry.adapter.ImgAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail2;
import com.lannevan.cf_hospitalapp.inquiry.bean.ChatEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.DataUploadResultEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.InquiryIntrBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.RealTimeBean;
import com.lannevan.cf_hospitalapp.inquiry.view.IInquiryView;
import com.lannevan.cf_hospitalapp.photoView.ViewPagerImageViewZQUI;
import com.lannevan.cf_hospitalapp.tbxl.views.HorizontalListView;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 病情描述
 */

public class ConditionDetailAct extends BaseActivity implements IInquiryView{
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.lv_image)
    HorizontalListView lvImage;
    private String des;
    private String[] img;
    /**
     * Stays null when no images were passed, because picRecycler creates it only for a non-empty
     * array.
     */
    ImgAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_condition_detail);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);

        des = getIntent().getStringExtra("des");
        // May be null if the caller sent no array; picRecycler and the item listener both check
        // for that.
        img = getIntent().getStringArrayExtra("img");
        // Must run after ButterKnife.bind because it uses lvImage.
        picRecycler();
        tvDesc.setText(des);
    }

    private void picRecycler() {
        // With img null or empty, no adapter is set and the strip stays empty.
        if(img != null && img.length > 0){
            ArrayList<String> strings = new ArrayList<>();
            for(int i = 0 ; i<img.length;i++){
                strings.add(img[i]);
            }
            adapter = new ImgAdapter(strings,this);
            lvImage.setAdapter(adapter);
        }

        lvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracker.onItemClick(parent, view, position, id);
                // The full list is sent rather than only the tapped URL, so the pager can swipe
                // across every image.
                if (img != null && img.length > 0) {
                    String newurl = "";
                    for (int i = 0; i < img.length; i++) {
                        // Example: img {"a.jpg", "b.jpg"} yields newurl "a.jpg,b.jpg," with a
                        // comma after every entry, including the last.
                        newurl = newurl + img[i] + ",";
                    }
                    Intent intent = new Intent(ConditionDetailAct.this, ViewPagerImageViewZQUI.class);
                    // The index is sent as a string; for example, tapping the third thumbnail
                    // sends "2".
                    intent.putExtra("num", position + "");
                    intent.putExtra("img", newurl);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.tbv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tbv:
                // A click anywhere on the title bar closes this screen.
                finish();
                break;
        }
    }

    @Override
    public void setChatInfo(List<ChatEntry.DataBean> beans, boolean needScrollToBottom, boolean needNotify) {

    }

    @Override
    public void replySuccess() {

    }

    @Override
    public void picUploadSuccess(DataUploadResultEntry entry) {

    }

    @Override
    public void voiceUploadSuccess(DataUploadResultEntry entry) {

    }

    @Override
    public void endInquirySuccess() {
        // Shows a success message through showErr, then closes the screen.
        showErr("结束问诊成功");
        finish();
    }

    @Override
    public void WzxjInfo(InquiryIntrBean.DataBean bean) {

    }

    @Override
    public void CkcfInfo(BeanPhoneDetail2 beanPhoneDetail) {

    }

    @Override
    public void setDetailInfo(RealTimeBean.DataBean realTimeBean) {

    }
}
