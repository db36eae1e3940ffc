/*
 * Exercises the personal tab and the screens it opens, building each next screen from the intent
 * the previous one queued. Screens started for a result are linked by hand. The test reads the
 * child's result code and intent through its shadow and hands them to the parent with
 * receiveResult, which is how the name, phone and logout changes reach their parent. Changes are
 * checked both on screen and in BackendServer's accounts and collects rows, matched by the
 * registered user's id. Helpers open MineUI, pick a queued intent by class, tap an adapter
 * position and read a TextView's text.
 */
package com.lannevan.cf_hospitalapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.fragment.MineUI;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.ui.chat.ChatActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_ConsultingActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_Information;
import com.lannevan.cf_hospitalapp.ui.home.MoreServiceActivity;
import com.lannevan.cf_hospitalapp.ui.home.MyDoctor_Activity;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_Collection;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_HelpListActivity;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_Setting;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_UpdataPwd;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_UserInfo;
import com.lannevan.cf_hospitalapp.ui.mine.UpdatePhone_Activity;
import com.lannevan.cf_hospitalapp.ui.mine.Updatename_Activity;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The older generation's 个人 tab (MineUI, as TabUI starts it) and its screens: the profile with name and
 * phone changes, settings (password change, logout), collections, the 医患帮帮团 rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMineTest {

    /**
     * Built with an explicit intent, as TabUI starts it. The 300 ms settle gives the tab's first
     * load time to finish before the caller taps anything.
     */
    private static MineUI mine() {
        MineUI ui = Robolectric.buildActivity(MineUI.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MineUI.class)).setup().get();
        AppHost.settle(300);
        return ui;
    }

    /** The next screen the activity started, past any other queued ones. */
    private static Intent next(Activity a, Class<?> want) {
        // Each call to getNextStartedActivity removes an intent from the queue, so intents of
        // other classes passed on the way are gone for later calls. Unlike OldListSteps.started,
        // this doesn't guard against a null component.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (want.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("no " + want.getSimpleName() + " started");
    }

    private static void tapItem(AdapterView<?> list, int pos) {
        // getChildAt indexes only the views currently laid out, so the first visible position is
        // subtracted. With nothing scrolled, position 3 is child 3.
        list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getItemIdAtPosition(pos));
    }

    private static String text(Activity a, int id) {
        // The view under id must be a TextView or a subclass such as EditText, or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileNameAndPhoneChangedAndSaved() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800050001", "abc123");
        MineUI mine = mine();
        OldSteps.tap(mine, R.id.login_or_update);
        Mine_UserInfo info = Robolectric.buildActivity(Mine_UserInfo.class, next(mine, Mine_UserInfo.class)).setup().get();
        // Waits for the profile to fill in the phone number from the server.
        assertTrue(AppHost.waitFor(() -> "13800050001".equals(text(info, R.id.txt_userphone)), OldSteps.WAIT));

        OldSteps.tap(info, R.id.user_name_layout);
        // The name screen is started for a result, so it is taken from the for-result queue rather
        // than with next.
        ShadowActivity.IntentForResult toName = shadowOf(info).getNextStartedActivityForResult();
        Updatename_Activity name = Robolectric.buildActivity(Updatename_Activity.class, toName.intent).setup().get();
        OldSteps.type(name, R.id.ed_name, "王小明");
        OldSteps.tap(name, R.id.tv_right);
        // Hands the name screen's result code and intent back to the profile, as the system does
        // when a child finishes.
        shadowOf(info).receiveResult(toName.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());

        OldSteps.tap(info, R.id.rl_phone);
        ShadowActivity.IntentForResult toPhone = shadowOf(info).getNextStartedActivityForResult();
        UpdatePhone_Activity phone = Robolectric.buildActivity(UpdatePhone_Activity.class, toPhone.intent).setup().get();
        // The phone screen opens prefilled with the current number.
        assertEquals("13800050001", text(phone, R.id.ed_phone));
        OldSteps.type(phone, R.id.ed_phone, "13800050011");
        OldSteps.tap(phone, R.id.tv_right);
        shadowOf(info).receiveResult(toPhone.intent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        // The new name shows on the profile before saving, so the returned result updates the
        // screen only.
        assertEquals("王小明", text(info, R.id.txt_username));

        OldSteps.tap(info, R.id.tv_right);   // 保存
        assertTrue(AppHost.waitFor(info::isFinishing, OldSteps.WAIT));
        // The account is now found under the new phone and carries the new real name, so a single
        // save sends both changes.
        assertEquals("王小明", server.account("13800050011").realName);
        // MineUI picks up the saved name once the profile screen closes.
        assertTrue(AppHost.waitFor(() -> "王小明".equals(text(mine, R.id.tv_username)), OldSteps.WAIT));   // the tab refreshes
    }

    @Test
    public void settingsChangeThePasswordThenLogOut() throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register("13800050002", "abc123");
        ActivityController<MineUI> mineC = Robolectric.buildActivity(MineUI.class).setup();
        MineUI mine = mineC.get();
        // Position 3 of the grid is the 设置 cell.
        tapItem(mine.findViewById(R.id.mine_gridtab), 3);   // 设置
        ShadowActivity.IntentForResult toSet = shadowOf(mine).getNextStartedActivityForResult();
        Mine_Setting set = Robolectric.buildActivity(Mine_Setting.class, toSet.intent).setup().get();
        OldSteps.tap(set, R.id.rl_updatepwd);
        Mine_UpdataPwd pwd = Robolectric.buildActivity(Mine_UpdataPwd.class, next(set, Mine_UpdataPwd.class)).setup().get();

        OldSteps.type(pwd, R.id.et_current, "abc999");
        OldSteps.type(pwd, R.id.et_new_pwd, "new456");
        OldSteps.type(pwd, R.id.et_yes_pwd, "new456");
        OldSteps.tap(pwd, R.id.btn_Updata);
        // A wrong current password is refused by the server, so its toast arrives only after a
        // wait.
        assertTrue(AppHost.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), OldSteps.WAIT));   // the server checks it
        OldSteps.type(pwd, R.id.et_current, "abc123");
        OldSteps.type(pwd, R.id.et_yes_pwd, "new457");
        OldSteps.tap(pwd, R.id.btn_Updata);
        // A mismatched confirmation is caught before any request, so this toast is checked without
        // waiting.
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        OldSteps.type(pwd, R.id.et_yes_pwd, "new456");
        OldSteps.tap(pwd, R.id.btn_Updata);
        assertTrue(AppHost.waitFor(pwd::isFinishing, OldSteps.WAIT));
        // The server's account now holds the new password.
        assertEquals("new456", server.account("13800050002").password);
        // A fresh screen built outside settings shows that a second change works when the current
        // password is the new one.
        pwd = Robolectric.buildActivity(Mine_UpdataPwd.class).setup().get();   // a second change, from the new password
        OldSteps.type(pwd, R.id.et_current, "new456");
        OldSteps.type(pwd, R.id.et_new_pwd, "new789");
        OldSteps.type(pwd, R.id.et_yes_pwd, "new789");
        OldSteps.tap(pwd, R.id.btn_Updata);
        assertTrue(AppHost.waitFor(pwd::isFinishing, OldSteps.WAIT));
        assertEquals("new789", server.account("13800050002").password);

        OldSteps.tap(set, R.id.tv_exit);   // 退出登录
        // Logout finishes the settings screen at once.
        assertTrue(set.isFinishing());
        // The result passed back to MineUI is what leads it to clear the token and start LoginUI.
        shadowOf(mine).receiveResult(toSet.intent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertEquals("", Utils.getDataOut(mine, "token"));
        assertNotNull(next(mine, LoginUI.class));
        // The tab now shows the signed-out label.
        assertTrue(AppHost.texts(mine).contains("登录/注册"));
    }

    @Test
    public void collectedArticleShowsInCollectionsAndIsRemovedThere() throws Exception {
        BackendServer server = AppHost.server();
        Mine_Collection list = collectAndOpenCollections("13800050003");
        String uid = String.valueOf(server.account("13800050003").userId);
        ListView rows = list.findViewById(R.id.collect_list);

        // Child 0 is the only collected row; its cancel button is clicked directly rather than
        // through an item click.
        rows.getChildAt(0).findViewById(R.id.txt_cancal).performClick();   // 取消收藏
        // Both conditions must hold: the server deleted the row, and the screen's list reloaded
        // empty.
        assertTrue(AppHost.waitFor(() -> server.rows("collects").stream().noneMatch(c -> uid.equals(c.getString("userId")))
                && rows.getAdapter().getCount() == 0, OldSteps.WAIT));
    }

    @Test
    public void helpListOpensTheRoomsChat() throws Exception {
        AppHost.server();
        // the chat service's sign-in is the app's own, kept across tests of this sandbox: sign the last user out
        EMClient.getInstance().logout(true);
        OldSteps.register("13800050004", "abc123");
        MineUI mine = mine();
        OldSteps.tap(mine, R.id.rl_help);
        Mine_HelpListActivity help = Robolectric.buildActivity(Mine_HelpListActivity.class, next(mine, Mine_HelpListActivity.class)).setup().get();
        ListView rooms = help.findViewById(R.id.list_help);
        assertTrue(AppHost.texts(help).toString(), AppHost.waitFor(() -> AppHost.texts(rooms).contains("健康医院总院健康咨询室"), OldSteps.WAIT));
        // Taps the first room in the list.
        tapItem(rooms, 0);
        Intent chat = next(help, ChatActivity.class);
        assertEquals(2, chat.getIntExtra("chatType", 0));
        // The chat's userId extra is the hospital id 301, the same id the other screens pass.
        assertEquals("301", chat.getStringExtra("userId"));

        // two messages sent in the room are listed there
        ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        ChatActivity room = c.get();
        // The status text must confirm the room was joined before sending, so the messages go into
        // the room.
        assertTrue(AppHost.waitFor(() -> "已进入聊天室".equals(text(room, R.id.tv_state)), OldSteps.WAIT));
        OldSteps.type(room, R.id.et_sendmessage, "请问胃镜检查前要空腹多久？");
        OldSteps.tap(room, R.id.btn_send);
        OldSteps.type(room, R.id.et_sendmessage, "做完能马上吃饭吗？");
        OldSteps.tap(room, R.id.btn_send);
        ListView messages = room.findViewById(R.id.list_message);
        // Comparing the whole list with equals checks the order and that no other message is
        // shown.
        assertTrue(AppHost.texts(room).toString(), AppHost.waitFor(() -> AppHost.texts(messages)
                .equals(java.util.Arrays.asList("请问胃镜检查前要空腹多久？", "做完能马上吃饭吗？")), OldSteps.WAIT));
        // the room keeps them: entering it again lists them
        c.pause().stop().destroy();
        // The first chat screen is fully destroyed, and given a second to settle, before the room
        // is entered again.
        AppHost.settle(1000);
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        // The rebuilt screen must load the earlier messages back from the room.
        assertTrue(AppHost.texts(again).toString(), AppHost.waitFor(() -> AppHost.texts(again.findViewById(R.id.list_message))
                .equals(java.util.Arrays.asList("请问胃镜检查前要空腹多久？", "做完能马上吃饭吗？")), OldSteps.WAIT));
    }

    @Test
    public void consultedDoctorIsListedAndOpens() throws Exception {
        AppHost.server();
        OldSteps.register("13800050006", "abc123");
        // RECORD_AUDIO is granted before the doctor's page is built.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // a question to 李晓燕 from her page (as the 在线问诊 list opens it)
        Intent toDoctor = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DoctorDetails_Activity.class).putExtra("doctorid", "202");
        DoctorDetails_Activity doctor = Robolectric.buildActivity(DoctorDetails_Activity.class, toDoctor).setup().get();
        // Waits until the consult button reads 在线咨询, then settles, so the tap reaches a fully
        // loaded page.
        assertTrue(AppHost.waitFor(() -> "在线咨询".equals(text(doctor, R.id.tv_consulate)), OldSteps.WAIT));
        AppHost.settle(400);
        OldSteps.tap(doctor, R.id.tv_consulate);
        Home_ConsultingActivity form = Robolectric.buildActivity(Home_ConsultingActivity.class, next(doctor, Home_ConsultingActivity.class)).setup().get();
        OldSteps.type(form, R.id.et_problem, "胃痛反复怎么办");
        OldSteps.type(form, R.id.ed_describe, "饭后胃痛已经两个星期，有时反酸，没有吃过药，请问需要做胃镜检查吗");
        OldSteps.tap(form, R.id.tv_right);
        // The form finishes only once the question is accepted.
        assertTrue(AppHost.waitFor(form::isFinishing, OldSteps.WAIT));

        MoreServiceActivity more = Robolectric.buildActivity(MoreServiceActivity.class).setup().get();
        // Position 1 of the more-services grid is 咨询过的主治.
        tapItem(more.findViewById(R.id.more_gv_tab), 1);   // 咨询过的主治
        MyDoctor_Activity mine = Robolectric.buildActivity(MyDoctor_Activity.class, next(more, MyDoctor_Activity.class)).setup().get();
        ListView doctors = mine.findViewById(R.id.list_doctor);
        assertTrue(AppHost.texts(mine).toString(), AppHost.waitFor(() -> AppHost.texts(doctors).contains("李晓燕"), OldSteps.WAIT));
        // Exactly one doctor is listed: the one just consulted.
        assertEquals(1, doctors.getAdapter().getCount());
        tapItem(doctors, 0);
        assertEquals("202", next(mine, DoctorDetails_Activity.class).getStringExtra("doctorid"));

        // The same MoreServiceActivity is reused; position 0 opens the booked-doctor list.
        tapItem(more.findViewById(R.id.more_gv_tab), 0);   // 我的主治: none booked yet
        MyDoctor_Activity booked = Robolectric.buildActivity(MyDoctor_Activity.class, next(more, MyDoctor_Activity.class)).setup().get();
        // Waits for the adapter to be set; before the reply the adapter is null and getCount would
        // throw.
        assertTrue(AppHost.waitFor(() -> ((ListView) booked.findViewById(R.id.list_doctor)).getAdapter() != null, OldSteps.WAIT));
        assertEquals(0, ((ListView) booked.findViewById(R.id.list_doctor)).getAdapter().getCount());
    }

    /** A new user collects article 502 as the health list (Home_InfomationList) opens it, then opens 我的收藏, which lists it. */
    private Mine_Collection collectAndOpenCollections(String phone) throws Exception {
        BackendServer server = AppHost.server();
        OldSteps.register(phone, "abc123");
        String uid = String.valueOf(server.account(phone).userId);
        // hospitalid "0" is passed as the health list does.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Home_Information.class)
                .putExtra("id", "502").putExtra("hospitalid", "0");
        Home_Information article = Robolectric.buildActivity(Home_Information.class, open).setup().get();
        // The settle lets the screen learn the current collect state before the tap.
        AppHost.settle(500);
        OldSteps.tap(article, R.id.iv_collect_false);
        assertTrue(AppHost.waitFor(() -> server.rows("collects").stream().anyMatch(c -> uid.equals(c.getString("userId"))), OldSteps.WAIT));

        MineUI mine = mine();
        // Position 2 of the grid is 我的收藏.
        tapItem(mine.findViewById(R.id.mine_gridtab), 2);   // 我的收藏
        Mine_Collection list = Robolectric.buildActivity(Mine_Collection.class, next(mine, Mine_Collection.class)).setup().get();
        ListView rows = list.findViewById(R.id.collect_list);
        assertTrue(AppHost.texts(list).toString(), AppHost.waitFor(() -> AppHost.texts(rows).contains("胃痛不能忍，这些信号要当心"), OldSteps.WAIT));
        return list;
    }

    /** Pulls the content up as a finger does, past the footer, and lets go: the screen loads its next page. */
    private static void pullUp(View layout) {
        // All events share the down time t, and each event's time moves forward from it.
        long t = android.os.SystemClock.uptimeMillis();
        // The gesture starts at mid-width, 10 px above the bottom edge.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 60 px each, 10 ms apart, ending 600 px above the start; for example,
            // the fifth move is at y minus 300 at t plus 50.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        }
        // The release comes at the last move's point, 120 ms after the touch went down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    @Test
    public void collectionRemovedAfterLoadingMoreLeavesTheList() throws Exception {
        BackendServer server = AppHost.server();
        Mine_Collection list = collectAndOpenCollections("13800050008");
        String uid = String.valueOf(server.account("13800050008").userId);
        ListView rows = list.findViewById(R.id.collect_list);

        // 上拉加载: there is no second page
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshlayout);
        pullUp(refresh);
        // Right after the release the layout has left None, which shows the gesture started a
        // load.
        assertTrue(refresh.getState() != RefreshState.None);
        // The layout returns to None once the load has answered.
        assertTrue(AppHost.waitFor(() -> refresh.getState() == RefreshState.None, OldSteps.WAIT));
        // Still one row, so the empty second page neither added nor repeated a row.
        assertEquals(1, rows.getAdapter().getCount());

        // Cancelling after a load-more must still reload the list from the server.
        rows.getChildAt(0).findViewById(R.id.txt_cancal).performClick();   // 取消收藏: the list reloads without it
        assertTrue(AppHost.waitFor(() -> server.rows("collects").stream().noneMatch(c -> uid.equals(c.getString("userId")))
                && rows.getAdapter().getCount() == 0, OldSteps.WAIT));
    }
}
