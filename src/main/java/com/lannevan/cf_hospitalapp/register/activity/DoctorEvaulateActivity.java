/*
 * Screen for rating a doctor: three star bars, a comment text and up to four pictures. Pictures
 * are uploaded as soon as they are picked, and each uploaded item is kept in a list shared with
 * AskPicAdapter. commit checks the input and calls the presenter, and setData with flag 0 reports
 * success and closes the screen.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.comm.model.PicUpModel;
import com.lannevan.cf_hospitalapp.inquiry.adapter.AskPicAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.MImageItem;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.presenter.MyOrderPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyOrderContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂号就诊后评价医生：三项星级、文字、最多 4 张图片（选好即上传）。
 * extras：id（预约单 id）、did（医生 id）、doctorName、orderType（问诊方式，挂号为 "4"）。
 * 提交走 MyOrderPresenter.toComment(医生 id, 预约单 id, "3", 内容, starDepict, liveStars, starPerformance, askType)，
 * 与 InquiryEvaulateDoctorActivity 相同；该接口不带图片。
 */
public class DoctorEvaulateActivity extends BaseActivity<MyOrderContract.IMyOrderView, MyOrderPresenter<MyOrderContract.IMyOrderView>> implements MyOrderContract.IMyOrderView {

    /**
     * Limits both the add-picture click and the count passed to the picker.
     */
    private static final int MAX_PIC = 4;

    private TitleBackBarView tbv;
    private TextView tvDoctorName;
    private RatingBar rbDepict, rbLive, rbPerformance;
    private EditText etContent;
    private ImageView ivAddPic;
    /**
     * Holds only uploaded pictures, as an id, a local path and a url. The adapter shares this
     * list, so each change is followed by notifyDataSetChanged.
     */
    private final List<MImageItem> images = new ArrayList<>();
    private AskPicAdapter askPicAdapter;
    private String id, did, orderType;

    @Override
    protected MyOrderPresenter<MyOrderContract.IMyOrderView> createPresenter() {
        return new MyOrderPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_doctor_evaluate;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Extras may be null; they are passed to toComment unchanged.
        id = getIntent().getStringExtra("id");
        did = getIntent().getStringExtra("did");
        orderType = getIntent().getStringExtra("orderType");
        tbv = findViewById(R.id.tbv);
        tvDoctorName = findViewById(R.id.tvDoctorName);
        rbDepict = findViewById(R.id.rb_depict);
        rbLive = findViewById(R.id.rb_live);
        rbPerformance = findViewById(R.id.rb_performance);
        etContent = findViewById(R.id.et_content);
        ivAddPic = findViewById(R.id.iv_add_pic);
        RecyclerView rvPic = findViewById(R.id.rv_pic);
        tbv.setTitle("评价医生");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        String doctorName = getIntent().getStringExtra("doctorName");
        // A missing name leaves the heading blank rather than showing "null".
        tvDoctorName.setText(TextUtils.isEmpty(doctorName) ? "" : "为 " + doctorName + " 医生评价");
        rvPic.setLayoutManager(new GridLayoutManager(this, 4));
        askPicAdapter = new AskPicAdapter(this, images);
        rvPic.setAdapter(askPicAdapter);
        ivAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (images.size() >= MAX_PIC) {
                    toast("照片最多上传4张");
                    return;
                }
                // The picker is told how many pictures remain: with one already uploaded, it
                // allows three more.
                ISUtils.setInit(DoctorEvaulateActivity.this, MAX_PIC - images.size(), true, false, true);
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                commit();
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    private void commit() {
        String content = etContent.getText().toString().trim();
        // Content that is only whitespace counts as empty and blocks submission.
        if (TextUtils.isEmpty(content)) {
            toast("请输入评价内容");
            return;
        }
        // The int cast drops fractions, so 3.5 stars is sent as 3 and 0.5 becomes 0, which blocks
        // submission.
        int depict = (int) rbDepict.getRating();
        int live = (int) rbLive.getRating();
        int performance = (int) rbPerformance.getRating();
        if (depict == 0 || live == 0 || performance == 0) {
            toast("请为医生评分");
            return;
        }
        // The ratings are sent as strings, and "3" is passed unchanged.
        presenter.toComment(this, did, id, "3", content, depict + "", live + "", performance + "", orderType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry data are handled; an empty selection returns before any
        // upload starts.
        if (requestCode == ISUtils.REQUEST_CODE && data != null) {
            final List<String> paths = data.getStringArrayListExtra("result");
            if (paths == null || paths.isEmpty()) {
                return;
            }
            // Both upload callbacks hide this dialog.
            showDialog();
            new PicUpModel().uploadPic(this, paths, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    hideDialog();
                    toast(message);
                }

                @Override
                public void onComplete2(String result) {
                    hideDialog();
                    ArrayList<BeanImgInfo> list;
                    try {
                        list = JsonUtil.getJsonSourceListWithHead(result, BeanImgInfo.class, DoctorEvaulateActivity.this);
                    } catch (Exception e) {
                        list = null;
                    }
                    // A response that does not parse adds nothing and shows no message.
                    if (list == null) {
                        return;
                    }
                    // Result i is paired with path i, stopping at the shorter list; with three
                    // paths and two results, only the first two paths are kept. The pairing
                    // assumes the server returns results in path order.
                    for (int i = 0; i < list.size() && i < paths.size(); i++) {
                        images.add(new MImageItem(list.get(i).id, paths.get(i), list.get(i).url));
                    }
                    askPicAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * AskPicAdapter 的删除按钮调用
     */
    public void removePic(int postion) {
        // An out-of-range index is ignored, but the adapter is refreshed anyway.
        if (postion >= 0 && postion < images.size()) {
            images.remove(postion);
        }
        askPicAdapter.notifyDataSetChanged();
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
    public void setData(Object data, int flag) {
        // toComment 成功回 0
        if (flag == 0) {
            toast("评价成功");
            finish();
        }
    }
}
