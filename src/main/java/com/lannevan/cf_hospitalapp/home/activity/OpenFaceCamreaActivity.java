/*
 * Runs an AI tongue-and-face check in two steps. Picking or taking a photo calls
 * presenter.uploadPic, and the result comes back through setData with flag 0, which stores the
 * uploaded url in imgUrl. Tapping commit then sends that url through presenter.commitPic; flag 1
 * parses recordId from the reply, opens the report in SzWebviewActivity and finishes this screen.
 * Flag 2 clears imgUrl, so commit stays blocked until a new upload succeeds. imgUrl is the only
 * state these steps share: null means there is no upload that can be committed.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.presenter.SzContract;
import com.lannevan.cf_hospitalapp.home.presenter.SzPresenter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.SzWebviewActivity;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.widget.DialogCamreaTip;

import java.util.List;

import org.json.JSONObject;

/**
 * AI舌面诊：拍照或从相册选一张舌面照片，上传后提交，结果在 SzWebviewActivity 中查看
 */
public class OpenFaceCamreaActivity extends BaseActivity<SzContract.ISzView, SzPresenter<SzContract.ISzView>>
        implements SzContract.ISzView, View.OnClickListener {
    private ImageView ivPhoto;
    private TextView tvTip;
    private TextView tvCommit;
    //上传后的图片地址
    private String imgUrl;

    @Override
    protected SzPresenter<SzContract.ISzView> createPresenter() {
        return new SzPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_open_face_camrea;
    }

    @Override
    public void initData() {
        ivPhoto = getView(R.id.iv_photo);
        tvTip = getView(R.id.tv_tip);
        tvCommit = getView(R.id.tv_commit);
        getView(R.id.iv_back).setOnClickListener(this);
        getView(R.id.tv_take).setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // 拍摄要求
        new DialogCamreaTip(this).show();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_take || id == R.id.iv_photo) {
            // 单张，可拍照
            ISUtils.setInit(this, 1, false, false, true);
        } else if (id == R.id.tv_commit) {
            // Catches both a pending upload and a failed one, because imgUrl is null in both
            // cases.
            if (imgUrl == null) {
                toast("请先拍摄舌面照片");
                return;
            }
            presenter.commitPic(this, imgUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns null data and is ignored; only the first returned path is used.
        if (requestCode == ISUtils.REQUEST_CODE && data != null) {
            List<String> result = data.getStringArrayListExtra("result");
            if (result == null || result.isEmpty()) {
                return;
            }
            String path = result.get(0);
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves
            // the preview empty while the upload still runs.
            ivPhoto.setImageBitmap(BitmapFactory.decodeFile(path));
            // Cleared before the new upload so that the url of an earlier photo cannot be
            // committed while the new photo is on screen.
            imgUrl = null;
            tvTip.setText("照片上传中…");
            showDialog();
            presenter.uploadPic(this, path);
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
    public void showErrorMess(String msg) {
        // An error ends the pending request, so the progress dialog is closed before the message
        // is shown.
        hideDialog();
        toast(msg);
    }

    @Override
    public void setData(Object object, int flag) {
        // Flags: 0 means the upload succeeded (BeanImgInfo), 1 means the commit succeeded (a JSON
        // string) and 2 means the upload must be redone.
        if (flag == 0) {
            //上传成功
            imgUrl = ((BeanImgInfo) object).url;
            tvTip.setText("照片已上传，点击提交开始分析");
        } else if (flag == 1) {
            //提交成功，打开报告
            String recordId = "";
            // If the reply is not JSON, the exception is logged and recordId stays ""; optString
            // also returns "" when the key is missing. In both cases the report URL ends in "id=".
            try {
                recordId = new JSONObject((String) object).optString("recordId");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, SzWebviewActivity.class);
            intent.putExtra("title", "AI舌面诊");
            intent.putExtra("url", "https://app.hospital.example/h5/#/tongueResult?isShare=2&equipment=1&id=" + recordId);
            startActivity(intent);
            // Finishing here means that back from the report skips this screen.
            finish();
        } else if (flag == 2) {
            imgUrl = null;
            tvTip.setText("请重新拍摄舌面照片");
        }
    }

    @Override
    public void setCityName(String cityName) {

    }
}
