/*
 * Covers two user screens. On the contact screen, each switch toggle must update the matching
 * field of user 1003 on the fake server. With a wrong token, a toggle instead shows 登录失效 and
 * leaves the field unchanged; the token is restored in finally. On another user's page, the
 * nickname loads into both the screen and the IM user info cache. The more menu's popup either
 * opens ComplaintActivity for that user or blacklists them, and a second blacklist reports that
 * the user is already listed; the blacklist is cleared in finally.
 */
package com.brivevel.lams.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.userinfo.RongUserInfoManager;
import server.ApiServer;

public class UserScreensTest extends AppTestBase {

    @Test
    public void contactSwitchesSendTheirSettings() {
        login("1003");
        ApiServer.User me = server.user("1003");
        MyContactActivity a = Robolectric.buildActivity(MyContactActivity.class).setup().get();
        CompoundButton wxPay = a.findViewById(R.id.sw_wx_pay);
        CompoundButton hide = a.findViewById(R.id.sw_hide);
        // Starting from 0 forces the first toggle to produce an actual change to 1.
        me.wechatState = 0;
        wxPay.setChecked(true);
        waitFor(() -> me.wechatState == 1);
        wxPay.setChecked(false);
        waitFor(() -> me.wechatState == 0);
        hide.setChecked(true);
        waitFor(() -> me.hide == 1);
        hide.setChecked(false);
        waitFor(() -> me.hide == 0);
        // None of the four successful updates shows a toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // The server's token for 1003 no longer matches, so the next request is rejected.
        me.token = "expired";
        try {
            wxPay.setChecked(true);
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("登录失效", ShadowToast.getTextOfLatestToast());
            assertEquals(0, me.wechatState);
        } finally {
            me.token = "token1003";
        }
    }

    private static PopupWindow menu(OtherInfoActivity2 a) {
        a.findViewById(R.id.tv_more).performClick();
        // The popup is fetched as the latest one known to the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void otherUserPageShowsTheUserAndItsMenuReportsOrBlocks() {
        login("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherInfoActivity2.class).putExtra("userId", "1003");
        OtherInfoActivity2 a = Robolectric.buildActivity(OtherInfoActivity2.class, intent).setup().get();
        TextView nick = a.findViewById(R.id.tv_nick);
        waitFor(() -> nick.getText().length() > 0);
        assertEquals("用户1003", nick.getText().toString());
        // The loaded name is also put into the IM user info cache.
        assertEquals("用户1003", RongUserInfoManager.getInstance().getUserInfo("1003").getName());

        PopupWindow popup = menu(a);
        popup.getContentView().findViewById(R.id.tv_report).performClick();
        assertFalse(popup.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("userId"));

        try {
            popup = menu(a);
            popup.getContentView().findViewById(R.id.tv_black).performClick();
            assertFalse(popup.isShowing());
            waitFor(() -> "已拉黑".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(server.user("1001").blacks.contains("1003"));
            // Reopens the menu, since the first blacklist tap dismissed it.
            menu(a).getContentView().findViewById(R.id.tv_black).performClick();
            waitFor(() -> "已在黑名单中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.user("1001").blacks.clear();
        }
    }
}
