/*
 * Success screen with three exits: the title bar's left control and the goHome text both open
 * HomeActivity, while watch opens MyInterrogationActivity. Views are looked up by hand with
 * findViewById instead of through annotations. Each handler reports the click to Tracker before
 * navigating.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyInterrogationActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class FreeSuccessActivity extends BaseActivity {

    private TextView watch;
    private TextView goHome;
    private TitleBackBarView tbv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);

        // The casts assume these ids exist and hold these types; a missing id returns null and
        // fails at the listener call below.
        watch = (TextView)findViewById(R.id.watch) ;
        goHome = (TextView)findViewById(R.id.goHome) ;
        tbv = (TitleBackBarView)findViewById(R.id.tbv) ;
        // Only the left control of the title bar is wired, so it behaves like the goHome text.
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                nextActivity(HomeActivity.class);
            }
        });
        goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                nextActivity(HomeActivity.class);
            }
        });
        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                nextActivity(MyInterrogationActivity.class);
            }
        });
    }
}
