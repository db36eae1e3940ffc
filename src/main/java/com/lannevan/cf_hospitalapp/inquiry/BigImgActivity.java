/*
 * Displays one image full screen: setControlBasis takes the image reference from the "img" Intent
 * extra, loads it into big_img through GlideUtil, and closes the activity when the image is
 * tapped.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import android.view.View;
import android.widget.ImageView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.big_imgview)
public class BigImgActivity extends BaseActivity {

    @ViewInject(R.id.big_img)
    private ImageView big_img;


    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {
        String img = getIntent().getStringExtra("img");
        GlideUtil.getInstance().loadImage(this,big_img,img,false);
        // The tap is the only way out that this class adds, since its back() override is empty.
        big_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void prepareData() {

    }
}
