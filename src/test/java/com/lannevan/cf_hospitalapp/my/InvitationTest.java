/*
 * One test walks through the 邀请结果 screens as user 0621. First it runs with no invitations, where
 * the empty block shows a count of 0 and tv_yq closes the screen. Then the backend records 0621
 * inviting 0622 and 0623, and 0622 inviting 0624. A freshly opened list shows masked phones, the
 * total of 2 and 0622's own count. Tapping 0622's row opens a second screen that lists only 0622's
 * invitee.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.my.InvitationResult.InvitationResult2Activity;
import com.lannevan.cf_hospitalapp.my.InvitationResult.InvitationResultActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 邀请记录: with none yet the screen says so; people the user's invitation brought in show with the
 * total, and a row opens whom that person invited in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    @Test
    public void invitedPeopleAndTheirInvitations() throws Exception {
        BackendServer server = AppHost.server();
        HomeActivity home = MySteps.me("13900000621");
        InvitationResultActivity none = MySteps.started(home, R.id.tv_my_invitation, InvitationResultActivity.class).get();
        // isShown is true only if lin_block and all of its ancestors are visible, so this waits
        // until the empty state has actually been laid out.
        assertTrue(AppHost.waitFor(() -> none.findViewById(R.id.lin_block).isShown(), 10000));
        assertTrue(AppHost.texts(none).containsAll(java.util.Arrays.asList("邀请结果", "暂无邀请记录", "0")));
        MySteps.click(none.findViewById(R.id.tv_yq));
        // With no records, tv_yq finishes the screen rather than opening anything else.
        assertTrue(none.isFinishing());

        // two people came through the user's QR code; the first invited one more
        server.invited("13900000621", "13900000622", "1");
        // The arguments are inviter and then invitee: the 0622 → 0624 line is the one the detail
        // screen shows later. All three calls pass "1" as the third argument.
        server.invited("13900000621", "13900000623", "1");
        server.invited("13900000622", "13900000624", "1");

        // The first instance has finished, so a new one is built from a new tap; it queries the
        // backend again and sees the three records.
        InvitationResultActivity list = MySteps.started(home, R.id.tv_my_invitation, InvitationResultActivity.class).get();
        XListView lv = list.findViewById(R.id.lv_result);
        assertTrue(AppHost.waitFor(() -> lv.isShown() && AppHost.texts(list).contains("1390***0622"), 10000));
        // settle lets the remaining rows bind before the texts are read once for the checks below.
        AppHost.settle(200);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("2", "1390***0623", "用户0622", "去关注")));
        // Once rows exist, the empty block must be hidden.
        assertFalse(list.findViewById(R.id.lin_block).isShown());

        // the row of 0622: whom 0622 invited
        int row = -1;
        // The scan covers only the children currently attached, so 0622's row must be on screen;
        // if the text appeared twice, the last match would win.
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (AppHost.texts(lv.getChildAt(i)).contains("1390***0622")) {
                row = i;
            }
        }
        // If no row matched, row stays -1, getChildAt returns null and the click below fails.
        View item = lv.getChildAt(row);
        // The child index counts from the first visible row, so it is offset by
        // getFirstVisiblePosition to get the list position that performItemClick and
        // getItemIdAtPosition expect.
        lv.performItemClick(item, row + lv.getFirstVisiblePosition(), lv.getItemIdAtPosition(row + lv.getFirstVisiblePosition()));
        InvitationResult2Activity detail = MySteps.next(list, InvitationResult2Activity.class).get();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail).contains("1390***0624"), 10000));
        List<String> shown = AppHost.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("邀请结果", "用户0622", "1")));
        // 0623 was invited by 0621, not by 0622, so it must not appear on 0622's screen.
        assertFalse(shown.toString(), shown.contains("1390***0623"));
        assertEquals(View.GONE, detail.findViewById(R.id.lin_block).getVisibility());
    }
}
