/*
 * Screen for writing a comment with text and up to four pictures. Picked photos are uploaded
 * first, and the returned ids and urls are added to images. On submit, the urls are joined into
 * one comma-separated string and sent with the text and the user id. The presenter calls back
 * through setData: flag 0 carries the uploaded images and flag 1 reports a posted comment.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.presenter.VideoContract;
import com.lannevan.cf_hospitalapp.home.presenter.VideoPresenter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.AskPicAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.MImageItem;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 写评论：文字加最多4张图片。启动参数 id（讲座id）、type、with_pic（是否可加图），ordertype、ordercode 为订单评论预留
 */
public class CommentActivity extends BaseActivity<VideoContract.IVideoView, VideoPresenter<VideoContract.IVideoView>> implements VideoContract.IVideoView {
    TitleBackBarView tbv;
    EditText etContent;
    RecyclerView picRecyclerView;
    ImageView ivAddPic;
    TextView tvCommit;

    private String id;
    private String type;
    /**
     * Pictures already uploaded, each with server id, local path and url. The adapter shows this
     * same list, so it must be notified after changes.
     */
    private List<MImageItem> images = new ArrayList<>();
    private AskPicAdapter askPicAdapter;
    //本次上传中的本地图片
    private List<String> uploading = new ArrayList<>();

    @Override
    protected VideoPresenter<VideoContract.IVideoView> createPresenter() {
        return new VideoPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_comment;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        tbv.setTitle("写评论");
        boolean withPic = getIntent().getBooleanExtra("with_pic", false);
        // Pictures are off unless with_pic is true. Both the add button and the strip are hidden.
        ivAddPic.setVisibility(withPic ? View.VISIBLE : View.GONE);
        picRecyclerView.setVisibility(withPic ? View.VISIBLE : View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picRecyclerView.setLayoutManager(manager);
        askPicAdapter = new AskPicAdapter(this, images);
        picRecyclerView.setAdapter(askPicAdapter);
    }

    @Override
    public void requestData() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.iv_add_pic:
                if (images.size() >= 4) {
                    toast("照片最多上传4张");
                    return;
                }
                // Only the free slots are offered. For example, with 3 images already added the
                // picker allows 1 more.
                ISUtils.setInit(this, 4 - images.size(), true, false, true);
                break;
            case R.id.tvCommit:
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    toast("请输入评论内容");
                    return;
                }
                StringBuilder imgs = new StringBuilder();
                // Joins the urls in list order, e.g. "u1,u2". With no pictures it sends an empty
                // string.
                for (MImageItem item : images) {
                    if (imgs.length() > 0) imgs.append(",");
                    imgs.append(item.getUrlPath());
                }
                // The type extra is read in initData but not sent here. Only the user id, the id
                // extra, the urls and the text are sent.
                presenter.toComment(this, (String) SaveUtils.get(this, "USER_ID", ""), id, imgs.toString(), content);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ISUtils.REQUEST_CODE && data != null) {
            List<String> result = data.getStringArrayListExtra("result");
            // A cancelled pick or an empty selection starts no upload.
            if (result == null || result.isEmpty()) {
                return;
            }
            // A fresh copy replaces the last batch's paths before uploading, so flag 0 results
            // line up with this pick.
            uploading = new ArrayList<>(result);
            presenter.uploadPic(this, result);
        }
    }

    /**
     * AskPicAdapter 删除图片时调用
     */
    public void removePic(int position) {
        // Out-of-range positions are ignored, but the adapter is still refreshed.
        if (position >= 0 && position < images.size()) {
            images.remove(position);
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
    public void showErrorMess(String msg) {
        toast(msg);
    }

    @Override
    public void setData(Object object, int flag) {
        if (flag == 0) {
            //图片上传成功，按顺序对应本地图片
            List<BeanImgInfo> list = (List<BeanImgInfo>) object;
            for (int i = 0; i < list.size(); i++) {
                // The i-th result is paired with the i-th local path. If the server returns more
                // items than were picked (for example 3 for 2 paths), the extra ones use their url
                // as the path.
                String path = i < uploading.size() ? uploading.get(i) : list.get(i).url;
                images.add(new MImageItem(list.get(i).id, path, list.get(i).url));
            }
            askPicAdapter.notifyDataSetChanged();
        } else if (flag == 1) {
            toast("评论成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void destroyResouce() {

    }
}
