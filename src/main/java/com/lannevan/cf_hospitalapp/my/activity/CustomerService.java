/*
 * Shows the online customer service screen from the act_constom_service layout. Its only behaviour
 * is the title bar's left button, which records the click with Tracker and then closes the
 * activity.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 在线客服
 */
public class CustomerService extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_constom_service);

        TitleBackBarView view = findViewById(R.id.tbv);
        view.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded before finish() so the event is captured while the
                // activity is still running.
                Tracker.onClick(v);
                finish();
            }
        });
    }
}
