/*
 * Seeds a saved city and province, launches the home screen and waits for the saved city on its
 * label. It then enables GPS in Robolectric's location shadow, opens the picker from the label,
 * taps a city in the picker's dialog and hands the picker's result back to home by hand. Finally
 * it checks the label, the saved values and a second launch.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.activity.LocationActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 选择城市: the home tab's city opens the picker; the city picked shows on the home tab and stays saved. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {

    @Test
    public void pickedCityShowsAndIsSaved() throws Exception {
        AppHost.server();
        Context app = RuntimeEnvironment.getApplication();
        // The values are saved before the launch so HomeActivity starts from a known city.
        SaveUtils.put(app, "city", "北京市");     // the city of an earlier run
        SaveUtils.put(app, "province", "北京市");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup().get();
        TextView city = home.findViewById(R.id.tvLocation);
        // The label is filled asynchronously, and trim ignores padding around the name.
        assertTrue(AppHost.waitFor(() -> "北京市".equals(city.getText().toString().trim()), 10000));

        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MySteps.click(city);
        // Peeked so that receiveResult can match the picker's answer to this request.
        Intent asked = shadowOf(home).peekNextStartedActivity();
        ActivityController<LocationActivity> pc = MySteps.next(home, LocationActivity.class);
        LocationActivity picker = pc.get();
        MySteps.tapInDialog("杭州市");
        // Tapping the city in the dialog finishes the picker.
        assertTrue(picker.isFinishing());
        shadowOf(home).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("杭州市", city.getText().toString().trim());
        assertEquals("杭州市", SaveUtils.get(app, "city", ""));
        // Only the province's 浙江 prefix is checked.
        assertTrue(((String) SaveUtils.get(app, "province", "")).startsWith("浙江"));

        // the app started again opens on the saved city
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup().get();
        TextView shown = again.findViewById(R.id.tvLocation);
        // A fresh HomeActivity built from the same launch intent reads the city saved by the pick.
        assertTrue(AppHost.waitFor(() -> "杭州市".equals(shown.getText().toString().trim()), 10000));
    }
}
