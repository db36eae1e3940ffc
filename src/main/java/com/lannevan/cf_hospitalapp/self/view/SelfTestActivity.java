/*
 * Shows the self-test screen: onCreate sets the layout, looks up the list and the title bar, and
 * wires the title bar's left button so that a tap is logged through Tracker and then closes the
 * activity.
 */
package com.lannevan.cf_hospitalapp.self.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 自测验证
 */


public class SelfTestActivity extends BaseActivity {
    private RecyclerView readRecyclerView;

    private TitleBackBarView tbv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_self_test);
        readRecyclerView = findViewById(R.id.readRecyclerView);
        tbv=findViewById(R.id.tbv);

        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the click with the analytics tracker before finish() closes the screen.
                Tracker.onClick(view);
                finish();
            }
        });

    }
}
