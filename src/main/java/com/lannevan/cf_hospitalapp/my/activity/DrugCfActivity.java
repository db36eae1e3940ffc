/*
 * Shows a screen with a title and one image, both read from the launching intent's "title" and
 * "url" extras, with the image drawn by Glide. initData binds the views, makes the status bar
 * immersive in dark mode, sets the title text and starts the image load. The back view closes the
 * screen through click. imageLoad is a separate helper: it picks a network or file source for
 * Glide and calls verificationNull first, so it skips the load when the context is missing, the
 * path is empty or the activity is destroyed.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicPresenter;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.io.File;

public class DrugCfActivity extends BaseActivity<BasicContract.IBasicView, BasicPresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView{



    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cf)
    ImageView ivCf;

    /**
     * Caption shown in tv_title, taken from the "title" intent extra.
     */
    private String title;
    /**
     * Image address from the "url" intent extra, handed straight to Glide.
     */
    private String img_url;
    @Override
    protected BasicPresenter<BasicContract.IBasicView> createPresenter() {
        return new BasicPresenter<>();
    }
    @Override
    public int setViewid() {
        return R.layout.act_drugcf;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        ivCf = findViewById(R.id.iv_cf);

        title=getIntent().getStringExtra("title");
        tvTitle.setText(title);

        img_url=getIntent().getStringExtra("url");

        // Glide is bound to this activity, so the load follows the activity's lifecycle.
        Glide.with(this).load(img_url).into(ivCf);
    }


    /**
     * moren is used as both the placeholder and the error resource, so the view shows it while
     * loading and again if loading fails. A null imageView returns without doing anything.
     */
    public void imageLoad(Context mContext, String src, final ImageView imageView, int moren) {
        if (imageView == null) {
            return;
        }
        if (verificationNull(mContext, src)) {
            return;
        }
        RequestOptions mOptions = new RequestOptions()
                .placeholder(moren)
                .error(moren);
        // Any source starting with "http", which includes "https", is loaded as a URL. Everything
        // else is treated as a local path; for example "/data/x.jpg" is wrapped in new File(...).
        if (src.startsWith("http")) {
            Glide.with(mContext).load(src).apply(mOptions).into(imageView);
        } else {
            Glide.with(mContext).load(new File(src)).apply(mOptions).into(imageView);
        }
    }
    /**
     * Returns true, meaning skip the load, for a null context, a null or empty path, or an
     * Activity that is already destroyed. Glide.with refuses to start a load for a destroyed
     * activity.
     */
    private static boolean verificationNull(Context mContext, String src) {
        if (mContext == null || TextUtils.isEmpty(src)) {
            return true;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public void destroyResouce() {

    }

    @OnClick(R.id.back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Callback types for receiving a loaded Bitmap or Drawable.
     */
    public interface LoadUrlToBitmapListener {
        void imageBitmap(Bitmap morenBitmap);
    }

    public interface LoadUrlToDrawableListener {
        void imageDrawable(Drawable morenDrawable);
    }
}
