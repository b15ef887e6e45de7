/*
 * Tests WXUtils.showWXDialog, which picks which dialog to show from the viewer, the other user,
 * the free-view count and the global config. open() logs in, waits until a price is stored under
 * "xbapp_price", and opens the dialog on a new activity. front(), text() and tap() act on the
 * front-most showing dialog. setGlobal changes a server config value and waits until the client
 * sees it. Assertions check the dialog texts and the diamond balances on the server.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WXUtilsTest extends AppTestBase {

    private static BaseActivity open(String me, String other, int freetime) {
        login(me);
        waitFor(() -> SPutils.getBaseBeanBykey("xbapp_price") != null);
        BaseActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        WXUtils.showWXDialog(activity, freetime, other, SPutils.getBaseBeanBykey("xbapp_price"));
        settle();
        return activity;
    }

    private static View front() {
        View front = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Every shown dialog is visited, and each one still showing overwrites front. The last
            // showing dialog in the shown order wins, and the result is null when none is showing.
            front = d.isShowing() ? d.getWindow().getDecorView() : front;
        }
        return front;
    }

    private static String text(int id) {
        // Returns null, not an exception, when no dialog is showing or the id is not on it.
        View v = front() == null ? null : front().findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static void tap(int id) {
        front().findViewById(id).performClick();
        settle();
    }

    private static void setGlobal(String key, int value) {
        server.global.put(key, value);
        // Only two keys are supported: "newVipRed" is compared with getNewVipRed(), and any other
        // key with Global.isOnline().
        refetchConfig(() -> Global.getGlobalConfig() != null && (key.equals("newVipRed")
                ? Global.getGlobalConfig().getNewVipRed() : Global.isOnline()) == value);
    }

    @Test
    public void nonVipPaysDiamondsThroughTheVipGate() {
        open("1003", "1002", 0);
        assertEquals("需开通会员", text(R.id.tv_title_dialoga));
        assertEquals("消耗（20钻石）解锁", text(R.id.btn_dia_open));
        // Tapping the open-VIP button leaves the same title up.
        tap(R.id.btn_open_vip);
        assertEquals("需开通会员", text(R.id.tv_title_dialoga));
        tap(R.id.iv_dialog_close);
        assertNull(front());
        open("1003", "1002", 0);
        // Paying diamonds reveals the contact: a WeChat id, and the default text for a QQ number
        // that is not set. 1003 is left with 30 diamonds.
        tap(R.id.btn_dia_open);
        assertEquals("wx1002", text(R.id.tv_user_wx_value));
        assertEquals("暂未填写", text(R.id.tv_user_qq_value));
        assertEquals(30, server.user("1003").diamonds);
    }

    @Test
    public void refusalsWhenNotSetNotAllowedOrOffline() {
        open("1002", "1003", 0);
        assertEquals("对方还未设置联系方式哦！", text(R.id.tv_page_hint));
        tap(R.id.tv_left);
        assertNull(front());
        open("1002", "1004", 0);
        assertEquals("对方不允许查看联系方式！", text(R.id.tv_page_hint));
        tap(R.id.tv_left);
        // With isOnline set to 0, 1003 is refused 1001's contact. The finally block restores 1.
        setGlobal("isOnline", 0);
        try {
            open("1003", "1001", 0);
            assertEquals("对方不允许查看联系方式！", text(R.id.tv_page_hint));
        } finally {
            setGlobal("isOnline", 1);
        }
    }

    @Test
    public void paidContactFreeTimesVipPriceTwoButtonAndRecharge() {
        // The free-view count on the server and the freetime argument are both 2. Tapping the
        // right button uses one view, leaving 1.
        server.user("1004").freeLooks = 2;
        open("1004", "1001", 2);
        assertEquals("温馨提示\n今日剩余2次免费查看机会，是否继续？", text(R.id.tv_page_hint));
        tap(R.id.tv_right);
        assertEquals("10011001", text(R.id.tv_user_qq_value));
        assertEquals(1, server.user("1004").freeLooks);
        assertEquals(50, server.user("1004").diamonds);

        open("1002", "1001", 0);
        assertEquals("查看联系方式需支付10钻石", text(R.id.tv_dialog_title));
        // 1002 cannot pay the 10 diamonds asked, so a recharge prompt appears and the balance
        // stays at 5.
        tap(R.id.btn_dialog_sure);
        assertEquals("温馨提示\n您的钻石余额不足，是否去充值钻石", text(R.id.tv_page_hint));
        assertEquals(5, server.user("1002").diamonds);

        // With newVipRed set to 1, the same view costs 20 and is paid through the left button. The
        // default of 2 is restored in finally.
        setGlobal("newVipRed", 1);
        try {
            open("1001", "1002", 0);
            assertEquals("查看联系方式需支付20钻石", text(R.id.tv_dialog_title));
            tap(R.id.btn_dialog_left);
            assertEquals("wx1002", text(R.id.tv_user_wx_value));
            assertEquals(80, server.user("1001").diamonds);
        } finally {
            setGlobal("newVipRed", 2);
        }
    }
}
