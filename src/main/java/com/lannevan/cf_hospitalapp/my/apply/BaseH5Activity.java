package com.lannevan.cf_hospitalapp.my.apply;

import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;

/**
 * H5 page of the home banners, the login agreement and the free-screening notes. id -1 opens the
 * "url" extra under the "title" extra; id 0 (from ApplyScActivity's 详情) opens the free-screening
 * description, for which the app names no address of its own, so it is the H5 site's page.
 * bid (the banner id) only identifies the banner.
 */
public class BaseH5Activity extends WebviewActivity {
    private static final String SCREENING_DETAIL = "https://app.clinic.example/h5/#/appH5/freeScreening";

    @Override
    protected String getUrl() {
        if (getIntent().getIntExtra("id", -1) == 0) {
            if (getIntent().getStringExtra("title") == null) {
                tbv.setTitle("免费筛查");
            }
            return SCREENING_DETAIL;
        }
        return super.getUrl();
    }
}
