package com.lannevan.cf_hospitalapp.register.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
 * 挂号就诊后评价医生：四项星级（医疗质量、服务态度、候诊时间、治疗效果）、文字、匿名、最多 4 张图片。
 * extras：id（预约单 id）、doctorName。图片选好即上传，提交时带上传后的图片 id。
 */
public class DoctorEvaulateActivity extends BaseActivity<MyOrderContract.IMyOrderView, MyOrderPresenter<MyOrderContract.IMyOrderView>> implements MyOrderContract.IMyOrderView {

    private static final int MAX_PIC = 4;

    private TitleBackBarView tbv;
    private TextView tvDoctorName;
    private RatingBar rbQuality, rbService, rbTime, rbCure;
    private EditText etContent;
    private CheckBox cbAnonymous;
    private ImageView ivAddPic;
    private final List<MImageItem> images = new ArrayList<>();
    private AskPicAdapter askPicAdapter;
    private String id;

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
        id = getIntent().getStringExtra("id");
        tbv = findViewById(R.id.tbv);
        tvDoctorName = findViewById(R.id.tvDoctorName);
        rbQuality = findViewById(R.id.rb_quality);
        rbService = findViewById(R.id.rb_service);
        rbTime = findViewById(R.id.rb_time);
        rbCure = findViewById(R.id.rb_cure);
        etContent = findViewById(R.id.et_content);
        cbAnonymous = findViewById(R.id.cb_anonymous);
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
        if (TextUtils.isEmpty(content)) {
            toast("请输入评价内容");
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (MImageItem item : images) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(item.getId());
        }
        presenter.toComment(this, id, (int) rbQuality.getRating() + "", (int) rbService.getRating() + "",
                (int) rbTime.getRating() + "", (int) rbCure.getRating() + "", content,
                cbAnonymous.isChecked() ? "1" : "0", ids.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ISUtils.REQUEST_CODE && data != null) {
            final List<String> paths = data.getStringArrayListExtra("result");
            if (paths == null || paths.isEmpty()) {
                return;
            }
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
                    ArrayList<BeanImgInfo> list = JsonUtil.getJsonSourceListWithHead(result, BeanImgInfo.class, DoctorEvaulateActivity.this);
                    if (list == null) {
                        return;
                    }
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
