/*
 * Six tests cover smaller jobs of the "me" tab and the home page, and each logs in a phone of its
 * own. Backend state is set up by posting as the user (paidConsultation, or eleven fw03 bookings)
 * or by writing to the account directly. Screens are then built from the intents the app queues.
 * nextOf drops unrelated queued starts until it finds the wanted screen, whereas MySteps.next
 * fails unless the one intent it takes matches. pullUp sends a swipe gesture, and icon reports
 * which drawable resource an ImageView was given.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AddFamilyNumActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.XzlbActivity;
import com.lannevan.cf_hospitalapp.my.activity.AccountSecurityActivity;
import com.lannevan.cf_hospitalapp.my.activity.CancellationActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyInterrogationActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyNewsListActivity;
import com.lannevan.cf_hospitalapp.my.activity.SettingActivity2;
import com.lannevan.cf_hospitalapp.my.activity.ThreeBindActivity;
import com.lannevan.cf_hospitalapp.my.activity.ZxAccountActivity;
import com.lannevan.cf_hospitalapp.my.fragment.MyVideoFra;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Smaller jobs of the "me" tab and the home page: 我的问诊, 我的消息, 第三方绑定, 注销账号, 险种类别. */
@RunWith(RobolectricTestRunner.class)
public class MyCornerTest {

    /** Builds the screen the activity started, passing over other queued starts (e.g. the real-name prompt). */
    private static <T extends Activity> T nextOf(Activity from, Class<T> screen) {
        // settle runs first so that starts posted to the main looper are already queued before the
        // queue is read.
        AppHost.settle(100);
        // Each call removes one intent, so intents for other screens are consumed and discarded as
        // the loop passes them.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) {
                T t = Robolectric.buildActivity(screen, i).setup().get();
                AppHost.settle(300);
                return t;
            }
        }
        // Reached only when the queue empties without an intent for the wanted screen.
        throw new AssertionError(screen.getSimpleName() + " did not start");
    }

    /** A paid picture consultation with doctor 201 (张明华) for the logged-in user; returns its arrange id. */
    private static String paidConsultation() throws Exception {
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"郑问诊\",\"idCard\":\"11010519491231002X\"}", "patient");
        // The describe text 咳嗽三天 is what myConsultationsListedByType later expects to see in the
        // list.
        String arrange = MySteps.postForId("/api/app/bizArrangeInfo/addBizArrangeInfo", "{\"doctorId\":\"201\",\"askType\":\"fw01\",\"describe\":\"咳嗽三天\"}", "arrange");
        // Payment is marked in the backend, so the consultation reads [待确认] in the list and yields
        // a payment notice in 我的消息.
        assertTrue(AppHost.server().markPaid(arrange));
        return arrange;
    }

    @Test
    public void myConsultationsListedByType() throws Exception {
        HomeActivity home = MySteps.me("13900000857");
        paidConsultation();
        MyInterrogationActivity mine = MySteps.started(home, R.id.tv_my_interrogation, MyInterrogationActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(mine).contains("张明华"), 10000));
        // The status appears with brackets, as [待确认], and the hospital name comes with doctor
        // 201's row.
        assertTrue(AppHost.texts(mine).toString(), AppHost.texts(mine).containsAll(Arrays.asList("我的问诊", "图文问诊", "[待确认]", "咳嗽三天", "健康医院总院")));
        // a picture consultation is not under 电话问诊
        MySteps.click(mine.findViewById(R.id.lin_phone));
        AppHost.settle(500);
        // getChildAt(1) is the pager's second attached page view, and its recyclerView is the list
        // being checked.
        RecyclerView phoneList = ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.pager)).getChildAt(1).findViewById(R.id.recyclerView);
        // A list that never got an adapter also counts as empty.
        assertTrue(phoneList.getAdapter() == null || phoneList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void videoConsultationsLoadTheirNextPage() throws Exception {
        HomeActivity home = MySteps.me("13900000866");
        MySteps.postForId("/api/app/bizPatientInfo/addMyselfPatientInfo", "{\"realName\":\"吴视频\",\"idCard\":\"11010519491231002X\"}", "patient");
        // Doctors rotate through 201 to 206 by i % 6; for example, i = 7 books 202. All eleven
        // bookings use fw03, which the test expects under the video tab.
        for (int i = 0; i < 11; i++) {
            MySteps.postForId("/api/app/bizArrangeInfo/addBizArrangeInfo", "{\"doctorId\":\"" + (201 + i % 6) + "\",\"askType\":\"fw03\",\"describe\":\"视频" + i + "\"}", "arrange");
        }
        MyInterrogationActivity mine = MySteps.started(home, R.id.tv_my_interrogation, MyInterrogationActivity.class).get();
        MySteps.click(mine.findViewById(R.id.lin_video));
        AppHost.settle(500);
        // The fragment is found by its type among those the activity's fragment manager holds.
        MyVideoFra video = (MyVideoFra) mine.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyVideoFra).findFirst().get();
        RecyclerView list = video.getView().findViewById(R.id.recyclerView);
        // The first page holds 10 of the 11 bookings.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000));
        // scrolled to the end of the first page and pulled up, the second one is fetched
        list.scrollBy(0, 100000);
        AppHost.settle(300);
        pullUp(video.getView().findViewById(R.id.swipeRefreshLayout));
        // The pull-up fetches the second page, which adds the single remaining booking.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 11, 10000));
    }

    @Test
    public void paymentNoticeInMyMessages() throws Exception {
        AppHost.server();
        MySteps.me("13900000859");
        paidConsultation();
        // A new home screen is built after the payment, so whatever it loads on creation already
        // includes it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppHost.launchIntent()).setup().get();
        AppHost.settle(300);
        MySteps.click(home.findViewById(R.id.ivnews));
        // nextOf is used because other starts, such as the real-name prompt, may be queued ahead
        // of the messages screen.
        MyNewsListActivity news = nextOf(home, MyNewsListActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(news).stream().anyMatch(t -> t.startsWith("支付成功") && t.contains("张明华")), 10000));
        assertTrue(AppHost.texts(news).contains("我的消息"));
    }

    @Test
    public void cancellationScreenReachedFromAccountSecurity() throws Exception {
        AppHost.server();
        String phone = "13900000860";
        HomeActivity home = MySteps.me(phone);
        // The phone appearing on the me tab shows that the profile has loaded before settings are
        // opened.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(phone), 10000));
        SettingActivity2 settings = MySteps.started(home, R.id.tv_my_setting, SettingActivity2.class).get();
        // the 微信 row opens 第三方绑定
        ThreeBindActivity bind = MySteps.started(settings, R.id.wechat, ThreeBindActivity.class).get();
        assertTrue(AppHost.texts(bind).contains("第三方绑定"));
        MySteps.click(bind.findViewById(R.id.back));
        // back only finishes the bind screen, so settings can go on to open the next screen.
        assertTrue(bind.isFinishing());
        // The modifyPwd row opens AccountSecurityActivity.
        AccountSecurityActivity security = MySteps.started(settings, R.id.modifyPwd, AccountSecurityActivity.class).get();
        ZxAccountActivity zx = MySteps.started(security, R.id.ev_cancle, ZxAccountActivity.class).get();
        MySteps.click(zx.findViewById(R.id.tv_cancle));
        // The confirmation text is searched in the activity's own views, not in a dialog.
        assertTrue(AppHost.texts(zx).contains("确定注销账号?"));
        MySteps.tap(zx.getWindow().getDecorView(), "确定");
        CancellationActivity cancel = MySteps.next(zx, CancellationActivity.class).get();
        // The phone is masked as its first 3 digits, five stars and its last 4 digits.
        assertTrue(AppHost.texts(cancel).toString(), AppHost.texts(cancel).contains("139*****0860"));
    }

    @Test
    public void bindTogglesShowTheStateTheyWereTappedTo() throws Exception {
        String phone = "13900000865";
        HomeActivity home = MySteps.me(phone);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(phone), 10000));
        // unionId is written to the backend account after login but before the bind screen opens,
        // so that screen's query sees WeChat as bound.
        AppHost.server().account(phone).unionId = "wx-0865";
        SettingActivity2 settings = MySteps.started(home, R.id.tv_my_setting, SettingActivity2.class).get();
        ThreeBindActivity bind = MySteps.started(settings, R.id.wechat, ThreeBindActivity.class).get();
        ImageView wx = bind.findViewById(R.id.iv_wx), qq = bind.findViewById(R.id.iv_qq);
        // WeChat is bound, QQ is not
        assertTrue(AppHost.waitFor(() -> icon(wx) == R.mipmap.ic_close, 10000));
        assertEquals(R.mipmap.ic_open, icon(qq));
        // Each tap flips the icon at once; the checks run with no wait.
        MySteps.click(wx);
        assertEquals(R.mipmap.ic_open, icon(wx));
        MySteps.click(qq);
        assertEquals(R.mipmap.ic_close, icon(qq));
    }

    /** A finger drawn 200 px up the view and lifted. */
    private static void pullUp(View v) {
        // All four events share this down time because they form one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 280, 0));
        // The pointer goes from y 300 through 280 to 100 and lifts there, 200 px above where it
        // went down.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    private static int icon(ImageView v) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so the test
        // can compare it with R.mipmap values.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void insuranceTypePickedForFamilyMember() throws Exception {
        BackendServer server = AppHost.server();
        String phone = "13900000861";
        // FamilyPatientTest's steps log the phone in and open the patient picker,
        // AskPeopleActivity, for a case.
        AskPeopleActivity list = FamilyPatientTest.selectCase(FamilyPatientTest.recordPage(phone)).get();
        AddFamilyNumActivity add = MySteps.started(list, R.id.tvadd, AddFamilyNumActivity.class).get();
        ((EditText) add.findViewById(R.id.etName)).setText("冯医保");
        ((EditText) add.findViewById(R.id.etIdCard)).setText("110101198805120020");
        ((EditText) add.findViewById(R.id.etTel)).setText("13900000862");
        MySteps.click(add.findViewById(R.id.rlCity));
        // The city dialog is confirmed with the preselected value it already shows.
        MySteps.tapInDialog("确定");

        MySteps.click(add.findViewById(R.id.rlXz));
        // peek leaves the request in the queue so next can take it, while the intent is kept for
        // receiveResult below.
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        XzlbActivity xz = MySteps.next(add, XzlbActivity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(xz).contains("城乡居民基本医疗保险"), 10000));
        assertTrue(AppHost.texts(xz).contains("险种类别"));
        ListView lv = xz.findViewById(R.id.lv_xz);
        // Position 1 is the second row; that row's text is the one checked on the add screen, and
        // it is stored as medicalType "12".
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        assertTrue(xz.isFinishing());
        // XzlbActivity was built separately, so its result is handed back to the add screen under
        // the original request.
        shadowOf(add).receiveResult(asked, shadowOf(xz).getResultCode(), shadowOf(xz).getResultIntent());
        assertTrue(AppHost.texts(add).contains("城乡居民基本医疗保险"));

        MySteps.click(add.findViewById(R.id.tvSave));
        // A successful save finishes the add screen, so the test waits for that before reading the
        // toast.
        assertTrue(AppHost.waitFor(add::isFinishing, 10000));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JSONObject p = FamilyPatientTest.patients(server, phone).stream().filter(o -> "冯医保".equals(o.getString("realName"))).findFirst().get();
        // The family member is found by name among the phone's patients, and the stored
        // medicalType must be "12".
        assertEquals("12", p.getString("medicalType"));
    }
}
