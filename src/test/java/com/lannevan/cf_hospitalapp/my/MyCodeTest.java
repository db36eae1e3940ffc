package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertTrue;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.MyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的二维码 opens from the "me" tab (its avatar is a Fresco view) and its share taps run. */
@RunWith(RobolectricTestRunner.class)
public class MyCodeTest {

    @Test
    public void opensAndShares() throws Exception {
        MyCodeActivity code = MySteps.openFromMe("13900000401", R.id.tv_my_code, MyCodeActivity.class).get();
        assertTrue(AppHost.texts(code).contains("我的二维码"));
        MySteps.click(code.findViewById(R.id.iv_wx));
        MySteps.click(code.findViewById(R.id.back));
        assertTrue(code.isFinishing());
    }
}
