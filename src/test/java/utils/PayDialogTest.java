/*
 * Exercises two payment choice dialogs from DialogUtils, showDialogType4_2 and showPayDialog, in
 * an activity hosted for user 1001. Before each test the server's global config turns both pay
 * methods on and is refetched; config() changes it again inside a test to check which methods are
 * hidden. Choosing a method starts PayActivity with the order fields as extras, which assertPay
 * reads from the activity's recorded starts. The WeChat test also replaces ARouter's logger with a
 * proxy to capture the route warning raised by the help button.
 */
package utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.ui.activity.pay.PayActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PayDialogTest extends AppTestBase {
    /**
     * Rebuilt for each test in setUp, after login and config, so dialogs shown from it see the
     * current config.
     */
    private AuthenticationActivity host;

    @Before
    public void setUp() {
        login("1001");
        config(1, 1);
        host = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    @Test
    public void alipayOpensPayActivityWithTheOrder() {
        Dialog dialog = type4();
        assertEquals("请选择支付方式", text(dialog, R.id.tv_hint));
        assertEquals("支付宝支付", text(dialog, R.id.tv_item_1));
        assertEquals("微信支付", text(dialog, R.id.tv_item_2));
        // Tapping alipay dismisses the dialog and starts PayActivity with payType 1 and an empty
        // otherId, the last argument given to showDialogType4_2.
        dialog.findViewById(R.id.tv_item_1).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertPay("1", "");
    }

    @Test
    public void hidesMethodsTheConfigTurnsOff() {
        // A state of 0 hides that method's item. Each combination opens a new dialog so visibility
        // comes from the config at show time; with both off, the hint text changes too.
        config(0, 1);
        Dialog dialog = type4();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_item_1).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_item_2).getVisibility());
        config(1, 0);
        dialog = type4();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_item_1).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_item_2).getVisibility());
        config(0, 0);
        dialog = type4();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_item_1).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_item_2).getVisibility());
        assertEquals("支付系统升级中，请稍后再试", text(dialog, R.id.tv_hint));
    }

    @Test
    public void wechatWithoutTheAppHelpAndCancel() {
        Dialog dialog = type4();
        // With no WeChat app installed under Robolectric, tapping WeChat closes the dialog, shows
        // a toast and starts no activity.
        dialog.findViewById(R.id.tv_item_2).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        List<String> warnings = new ArrayList<>();
        ILogger old = ARouter.logger;
        // The proxy keeps the second argument of each warning call and answers methods returning
        // boolean with false and all others with null.
        ARouter.setLogger((ILogger) Proxy.newProxyInstance(ILogger.class.getClassLoader(), new Class<?>[]{ILogger.class},
                (p, m, a) -> {
                    if (m.getName().equals("warning")) {
                        warnings.add((String) a[1]);
                    }
                    return m.getReturnType() == boolean.class ? false : null;
                }));
        try {
            dialog = type4();
            dialog.findViewById(R.id.iv_hlep).performClick();
            shadowOf(getMainLooper()).idle();
        } finally {
            // Restored in finally so the proxy logger is active only for the help tap.
            ARouter.setLogger(old);
        }
        // Tapping iv_hlep only yields an ARouter warning naming /ui/pay/PayHelpActivity: the
        // dialog stays open and neither the host nor the application starts an activity.
        assertTrue(warnings.toString(), warnings.toString().contains("/ui/pay/PayHelpActivity"));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void payDialogOpensWechatOrAlipayOrCloses() {
        Dialog dialog = payDialog();
        assertEquals("微信", text(dialog, R.id.tv_item_1));
        // No looper idle is needed here: the dialog is read right after showPayDialog. In this
        // dialog item 1 is WeChat (payType 2) and item 2 is alipay (payType 1), and otherId
        // carries the last argument 5.
        dialog.findViewById(R.id.tv_item_1).performClick();
        assertFalse(dialog.isShowing());
        assertPay("2", "5");
        dialog = payDialog();
        assertEquals("支付宝", text(dialog, R.id.tv_item_2));
        dialog.findViewById(R.id.tv_item_2).performClick();
        assertPay("1", "5");
        dialog = payDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Writes both states into the server's global map, then refetches until
     * Global.getGlobalConfig() reports exactly those values, so the next dialog reads them.
     */
    private static void config(int ali, int wechat) {
        server.global.put("aliPayState", ali);
        server.global.put("wechatPayState", wechat);
        refetchConfig(() -> Global.getGlobalConfig() != null && Global.getGlobalConfig().getAliPayState() == ali
                && Global.getGlobalConfig().getWechatPayState() == wechat);
    }

    private Dialog type4() {
        // The arguments map in order to the extras kind, type, price, detail, depict and otherId
        // that assertPay checks.
        DialogUtils.getInstance().showDialogType4_2(host, "2", "2", "1200", "充值120钻石", "钻石充值", "");
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog payDialog() {
        DialogUtils.getInstance().showPayDialog(host, "2", "2", "1200", "充值120钻石", "钻石充值", "5");
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Takes the next recorded start from the host, consuming it, so each call checks one intent:
     * it must name PayActivity and carry the order extras joined with | in the order kind, type,
     * price, detail, depict, otherId.
     */
    private void assertPay(String payType, String otherId) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(payType, next.getStringExtra("payType"));
        assertEquals("2|2|1200|充值120钻石|钻石充值|" + otherId, next.getStringExtra("kind") + "|" + next.getStringExtra("type") + "|"
                + next.getStringExtra("price") + "|" + next.getStringExtra("detail") + "|" + next.getStringExtra("depict") + "|"
                + next.getStringExtra("otherId"));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
