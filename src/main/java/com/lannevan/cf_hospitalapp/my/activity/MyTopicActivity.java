/*
 * Shows the act_my_topic layout under a title bar. The bar's left button reports the click to the
 * AppLog tracker and then closes the screen. The activity keeps no state and has no other logic.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class MyTopicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_topic);

        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setOnLeftClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
    }
}
