/*
 * Runs the 我的话题 flows against the test server from AppHost.server(), checking both screen text and
 * the rows that server holds. The first test creates a post through the API, opens it from the
 * 我的话题 list, comments on it, collects and uncollects it, then deletes it with a long press. The
 * second shows that a topic with empty content is refused before anything is sent. The third logs
 * out and then taps 分享 on the detail page of a post already deleted. Screens load asynchronously,
 * so every check that follows a load polls through AppHost.waitFor for up to 10000 ms.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.LoginSteps;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.tbxl.aui.htdetail.HtDetailActivity;
import com.lannevan.cf_hospitalapp.tbxl.aui.myht.MyHtActivity;
import com.lannevan.cf_hospitalapp.tbxl.aui.publish.InputTextActivity;
import com.lannevan.cf_hospitalapp.tbxl.aui.publish.PublishHtActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 → 我的话题: the user's own post is listed, opened, commented on and collected, then deleted from the list. */
@RunWith(RobolectricTestRunner.class)
public class MyTopicTest {

    @Test
    public void myPostOpenedCommentedAndDeleted() throws Exception {
        // The returned HomeActivity is the screen whose tv_my_topic entry is clicked below, so the
        // user signed in here owns the post created next.
        HomeActivity home = MySteps.me("13900000870");
        // The returned id is the key matched later against "posts" rows (id) and "collects" rows
        // (relateId).
        String post = MySteps.postForId("/api/app/diseaseJoin/postIssue",
                "{\"topicId\":\"701\",\"title\":\"控糖第一周\",\"content\":\"每天走一万步\"}", "posts");

        MyHtActivity mine = MySteps.started(home, R.id.tv_my_topic, MyHtActivity.class).get();
        ListView list = mine.findViewById(R.id.lv_ht);
        // Exactly one row is expected, the post created above, so the list must be this user's
        // posts only.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 10000));
        assertTrue(AppHost.texts(mine).toString(), AppHost.texts(mine).containsAll(List.of("我的话题", "控糖第一周")));

        // the row opens the post; a comment sent there shows under it
        list.performItemClick(list.getChildAt(0), 0, 0);
        // MySteps.next picks up the activity that mine started, so it has to follow the item
        // click.
        HtDetailActivity detail = MySteps.next(mine, HtDetailActivity.class).get();
        assertTrue(AppHost.texts(detail).toString(), AppHost.waitFor(() -> AppHost.texts(detail).contains("全部评论(0)"), 10000));
        ((EditText) detail.findViewById(R.id.et_content)).setText("坚持就是胜利");
        // tv_pl sends the text typed into et_content. The count moving from (0) to (1) shows the
        // server stored one comment and the page reloaded it.
        MySteps.click(detail.findViewById(R.id.tv_pl));
        assertTrue(AppHost.texts(detail).toString(),
                AppHost.waitFor(() -> AppHost.texts(detail).containsAll(List.of("全部评论(1)", "坚持就是胜利")), 10000));

        // 收藏 collects the post for the user (icon and count follow); a second tap takes it back
        android.widget.TextView collects = detail.findViewById(R.id.tv_collecNum);
        MySteps.click(detail.findViewById(R.id.iv_collec));
        assertTrue(AppHost.waitFor(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The count is read right after the toast, so the view is already updated when the server
        // confirms.
        assertEquals("1", collects.getText().toString());
        assertTrue(AppHost.server().rows("collects").stream().anyMatch(c -> post.equals(c.getString("relateId"))));
        // The same icon now undoes the collect, and both the count and the server row go back.
        MySteps.click(detail.findViewById(R.id.iv_collec));
        assertTrue(AppHost.waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("0", collects.getText().toString());
        assertTrue(AppHost.server().rows("collects").stream().noneMatch(c -> post.equals(c.getString("relateId"))));

        // a long press on the row asks; 确定 deletes it
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        // The long press goes to mine, which is still alive under the detail screen, and 确定
        // confirms the prompt it shows.
        MySteps.tap(mine.getWindow().getDecorView(), "确定");
        assertTrue(AppHost.waitFor(() -> "帖子删除成功!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The adapter drops the row as soon as the toast shows, and the next line checks the
        // server copy is gone too.
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(AppHost.server().rows("posts").stream().noneMatch(p -> post.equals(p.getString("id"))));
    }

    /** 发布话题: content left empty on its screen (back) stays 请完善, and 发布 then sends no post. */
    @Test
    public void emptyContentIsNotPublished() throws Exception {
        LoginSteps.login("13900000871");
        // PublishHtActivity is built directly after login rather than reached through the UI.
        PublishHtActivity publish = Robolectric.buildActivity(PublishHtActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_title)).setText("今天的血糖");
        // a topic type, once the types have loaded
        assertTrue(AppHost.waitFor(() -> {
            // The click is repeated on every poll until a dialog is showing, because the topic
            // types come from the server and may not be there on the first tap.
            MySteps.click(publish.findViewById(R.id.lin_htType));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }, 10000));
        // tv_select picks a type, so the content is the only field still missing when 发布 is
        // tapped.
        MySteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));

        MySteps.click(publish.findViewById(R.id.lin_htContent));
        // The started intent is kept so that InputTextActivity's result can be handed back under
        // the same request.
        Intent asked = shadowOf(publish).getNextStartedActivity();
        InputTextActivity input = Robolectric.buildActivity(InputTextActivity.class, asked).setup().get();
        // Leaving with back and nothing typed must leave the content label at 请完善.
        MySteps.click(input.findViewById(R.id.back));
        // Separately built activities don't pass results to each other in Robolectric, so the
        // result code and intent are delivered by hand.
        shadowOf(publish).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("请完善", ((android.widget.TextView) publish.findViewById(R.id.tv_htContent)).getText().toString());

        MySteps.click(publish.findViewById(R.id.tv_title_right));
        // The toast is read without waiting, so the refusal happens on the spot, before any
        // request.
        assertEquals("请完善话题内容", ShadowToast.getTextOfLatestToast());
        // The 500 ms settle gives a stray request time to land, so the absence check below means
        // something.
        AppHost.settle(500);
        assertTrue(AppHost.server().rows("posts").stream().noneMatch(p -> "今天的血糖".equals(p.getString("title"))));
    }

    /** A logged-out reader taps 分享 on a post whose detail never came (deleted meanwhile): the login screen opens. */
    @Test
    public void shareLoggedOutBeforeDetailOpensLogin() throws Exception {
        LoginSteps.login("13900000872");
        String post = MySteps.postForId("/api/app/diseaseJoin/postIssue",
                "{\"topicId\":\"701\",\"title\":\"晚饭后散步\",\"content\":\"半小时\"}", "posts");
        // The token is read from the stored key paient_token while still logged in, because
        // clearUserInfo below removes the session.
        String token = (String) SaveUtils.get(RuntimeEnvironment.getApplication(), "paient_token", "");
        // The post is deleted on the server before the detail screen opens, so the detail request
        // finds nothing.
        MySteps.post(token, "/api/app/diseaseJoin/delTopicPost", "{\"id\":\"" + post + "\"}");
        SaveUtils.clearUserInfo();

        // The detail screen is opened directly with the post id and accessType "1", with no user
        // logged in.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtDetailActivity.class)
                .putExtra("id", post).putExtra("accessType", "1");
        HtDetailActivity detail = Robolectric.buildActivity(HtDetailActivity.class, open).setup().get();
        // The settle lets the detail request come back empty before 分享 is tapped.
        AppHost.settle(500);
        MySteps.click(detail.findViewById(R.id.iv_right));
        // With no session, the share tap must start LoginActivity rather than share.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
