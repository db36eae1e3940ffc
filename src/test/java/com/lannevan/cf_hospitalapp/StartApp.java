package com.lannevan.cf_hospitalapp;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (README): the backend stand-in on a loopback port, a device located in 北京市, the
 * launcher activity started as Android starts it, a screenshot under target/screenshots, and the texts on screen printed.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppHost.DeviceGeocoder.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.server();
        AppHost.deviceAt(39.904989, 116.405285, "北京市");
        Intent intent = AppHost.launchIntent();
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup()) {
            AppHost.settle(3000);
            File png = AppHost.screenshot(controller.get(), "start");
            System.out.println("screenshot: " + png.getAbsolutePath());
            System.out.println("on screen:");
            for (String text : AppHost.texts(controller.get())) {
                System.out.println("  " + text);
            }
        }
    }
}
