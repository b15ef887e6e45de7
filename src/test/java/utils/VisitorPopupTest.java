/*
 * Tests the popup that DialogUtils.showDialogshuikanguowo shows over an activity, with user 1002
 * logged in by setUp. show() opens it for visitor 1003, using a head image served on the local
 * upload port, then idles and returns the latest PopupWindow. The tests cover four things: opening
 * the chat, closing after 30 seconds or by the close button, keeping one popup when asked twice,
 * and a user who is asked first and stays on the popup. DialogUtils.popupBigPhotos is static and
 * is reset before each test. It is 1 while a popup stays up after a tap and 0 once it closes.
 */
package utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.ui.activity.rongyun.ChartActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class VisitorPopupTest extends AppTestBase {
    private BaseActivity a;

    @Before
    public void setUp() {
        // Resetting here keeps a value left by an earlier test from leaking into this one.
        DialogUtils.popupBigPhotos = 0;
        login("1002");
        a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    @Test
    public void tappingTheVisitorOpensTheChatWithThem() {
        PopupWindow popup = show();
        assertEquals("用户1003", ((TextView) popup.getContentView().findViewById(R.id.tv_nick)).getText().toString());
        // Glide's target tag on the header view shows that an image load was started for it.
        assertNotNull(popup.getContentView().findViewById(R.id.iv_group_header_left)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        popup.getContentView().findViewById(R.id.rl_start_chart).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens on the visitor's id, with type "0".
        assertEquals("1003", chat.getStringExtra("targetId"));
        assertEquals("0", chat.getStringExtra("type"));
        assertFalse(popup.isShowing());
        assertEquals(0, DialogUtils.popupBigPhotos);
    }

    @Test
    public void onePopupAtATimeClosedAfter30sOrByItsButton() {
        PopupWindow popup = show();
        // After 25 seconds the popup is still up. Five more seconds make 30, and then it is
        // closed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertTrue(popup.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(popup.isShowing());
        assertEquals(0, DialogUtils.popupBigPhotos);

        popup = show();
        // A second call while a popup is showing does not replace it: the latest popup is still
        // the same object.
        DialogUtils.getInstance().showDialogshuikanguowo(a, "", "1004", "用户1004");
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        popup.getContentView().findViewById(R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
        assertEquals(0, DialogUtils.popupBigPhotos);
    }

    @Test
    public void userWithoutContactSetIsAskedFirstAndStaysOnThePopup() {
        // Logs in again as 1001 before showing, replacing the 1002 login from setUp.
        login("1001");
        PopupWindow popup = show();
        popup.getContentView().findViewById(R.id.rl_start_chart).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        // Instead of starting the chat, a dialog holding tv_tis is shown, and the popup stays
        // open.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tis));
        assertTrue(popup.isShowing());
        assertEquals(1, DialogUtils.popupBigPhotos);
        // Dismisses the popup so it does not stay open after the test.
        popup.dismiss();
    }

    private PopupWindow show() {
        DialogUtils.getInstance().showDialogshuikanguowo(a, "http://127.0.0.1:" + upload.port() + "/head.png", "1003", "用户1003");
        shadowOf(getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }
}
