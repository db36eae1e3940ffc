/*
 * Displays the single image named by the "picUrl" intent extra on a screen with pinch zoom
 * enabled, and closes when the title bar's left button is tapped.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import me.panpf.sketch.SketchImageView;

/**
 * 图片详情
 */
public class PicDetailAc extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pic_detail);

        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        // A missing extra gives null, which is still passed to displayImage and written to the
        // log.
        String picUrl = getIntent().getStringExtra("picUrl");

        SketchImageView sketch_image = (SketchImageView) findViewById(R.id.image_main);
        sketch_image.displayImage(picUrl);
        Logger.d("图片地址::" + picUrl);
        sketch_image.setZoomEnabled(true);

        ((TitleBackBarView) findViewById(R.id.tbv)).setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the tracker before closing the screen.
                Tracker.onClick(v);
                finish();
            }
        });
    }

    public void hintPicDetail() {

    }

}
