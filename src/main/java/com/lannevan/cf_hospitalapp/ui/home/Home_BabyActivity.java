/*
 * Screen titled "婴幼儿专题" that loads no data and finishes whenever back() is invoked.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import com.lannevan.cf_hospitalapp.ui.BaseActivity;

public class Home_BabyActivity extends BaseActivity {
    @Override
    protected void back() {

        finish();
    }

    @Override
    protected void setControlBasis() {

        setTitle("婴幼儿专题");
    }

    @Override
    protected void prepareData() {

    }
}
