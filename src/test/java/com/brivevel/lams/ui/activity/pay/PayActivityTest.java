/*
 * Drives the pay screen through its real launcher under Robolectric and checks three things: the
 * labels it shows, the result once it finishes itself, and the order the fake server records. open
 * builds a host activity, calls PayActivity.jump, then starts PayActivity from the intent the host
 * emitted. order flattens one recorded order map into a single string. Each test counts
 * server.orders first, so the assertions only concern orders added during that test.
 */
package com.brivevel.lams.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayActivityTest extends AppTestBase {

    @Test
    public void alipayOrderIsPlacedAndEndsUnpaid() {
        login("1002");
        int before = server.orders.size();
        PayActivity pay = open("1", "3", "3000");
        // The price extra "3000" is shown as ￥30, while open builds the detail by dropping the
        // price's last digit, giving 充值300钻石.
        assertEquals("钻石充值|充值300钻石|￥30", text(pay, R.id.tv_title) + "|" + text(pay, R.id.tv_detail) + "|" + text(pay, R.id.tv_price));
        // Outcome checks are only meaningful after the screen has finished itself, so the test
        // waits for isFinishing first.
        waitFor(pay::isFinishing);
        assertEquals("支付未完成", text(pay, R.id.tv_result));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, server.orders.size());
        // Indexing the values at before picks the order added here, which relies on server.orders
        // iterating in insertion order; kind is the "2" that open always passes and paid stays
        // false.
        assertEquals("1002 1 2 3 3000 false", order(server.orders.values().toArray(new Map[0])[before]));
    }

    @Test
    public void wechatOrderRefusedBySdkAndWrongPriceEndUnpaid() {
        login("1003");
        int before = server.orders.size();
        PayActivity pay = open("2", "1", "600");
        waitFor(pay::isFinishing);
        assertEquals("支付未完成", text(pay, R.id.tv_result));
        assertEquals(before + 1, server.orders.size());
        assertEquals("1003 2 2 1 600 false", order(server.orders.values().toArray(new Map[0])[before]));

        // With price "1" open's detail becomes 充值钻石, because substring(0, 0) is empty. The order
        // count staying at before + 1 shows this attempt records no order, yet it still ends
        // 支付未完成.
        pay = open("1", "1", "1");
        waitFor(pay::isFinishing);
        assertEquals("支付未完成", text(pay, R.id.tv_result));
        assertEquals(before + 1, server.orders.size());
    }

    /**
     * jump gets kind "2", a detail derived from the price, depict 钻石充值 and otherId "0".
     * getNextStartedActivity hands back the intent jump started, so PayActivity receives exactly
     * the extras the launcher set.
     */
    private static PayActivity open(String payType, String type, String price) {
        AuthenticationActivity host = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        PayActivity.jump(host, payType, "2", type, price, "充值" + price.substring(0, price.length() - 1) + "钻石", "钻石充值", "0");
        return Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Joins six fields with spaces; a missing key shows up as the word null.
     */
    private static String order(Map<?, ?> o) {
        return o.get("userId") + " " + o.get("payType") + " " + o.get("kind") + " " + o.get("type") + " " + o.get("price") + " " + o.get("paid");
    }

    private static String text(PayActivity pay, int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }
}
