/*
 * Checks, one screen after another, that every verification-code screen rejects a malformed phone,
 * refuses the phone its rule forbids, requests a code for an accepted phone and runs a 60 second
 * countdown on the button. Each table row holds the screen class, an accepted phone, a refused
 * phone or null, and the expected refusal toast. ask types the phone, clears earlier toasts, taps
 * the button and settles. The countdown is driven by advancing the Robolectric main looper clock.
 */
package com.brivevel.lams.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CodeScreensTest extends AppTestBase {

    /** Types the phone, taps 获取验证码 and lets the answer arrive. */
    private static TextView ask(Activity a, String phone) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        TextView getCode = a.findViewById(R.id.tv_get_code);
        // Resetting first means a null latest toast afterwards proves this tap produced no toast
        // at all.
        ShadowToast.reset();
        getCode.performClick();
        settle();
        return getCode;
    }

    @Test
    public void eachScreenSendsItsCodeAndCountsDown() {
        Object[][] screens = {
                {LoginManualActivity.class, "13900000001", null, null},
                {RegisterCodeActivity.class, "13900000002", "13800001001", "该手机号已注册"},
                {RegisterPhoneActivity2.class, "13900000003", "13800001002", "该手机号已注册"},
                {ForgetPwdActivity.class, "13800001003", "13900000004", "该手机号未注册"},
                {UpdatePwdActivity.class, "13800001004", "13900000005", "该手机号未注册"}};
        for (Object[] s : screens) {
            String name = ((Class<?>) s[0]).getSimpleName();
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
            // Ten digits only, so every screen must reject it locally, and the button label stays
            // 获取验证码.
            TextView getCode = ask(a, "1380013800");
            assertEquals(name, "请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertEquals(name, "获取验证码", getCode.getText().toString());
            // The login screen has no refused phone (null), so it skips the refusal check.
            if (s[2] != null) {
                ask(a, (String) s[2]);
                assertEquals(name, s[3], ShadowToast.getTextOfLatestToast());
                // A refused phone gets no stored code, and the button stays enabled so the user
                // can retry.
                assertFalse(name, server.codes.containsKey(s[2]));
                assertTrue(name, getCode.isEnabled());
            }
            ask(a, (String) s[1]);
            assertTrue(name, server.codes.containsKey(s[1]));
            assertNull(name, ShadowToast.getTextOfLatestToast());
            // A successful request starts the label at 60s and disables the button.
            assertEquals(name, "60s", getCode.getText().toString());
            assertFalse(name, getCode.isEnabled());
            // 20 seconds later the label reads 40s; another 41 seconds (61 in total) passes zero,
            // so it reads 重新获取 and the button is enabled again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            assertEquals(name, "40s", getCode.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
            assertEquals(name, "重新获取", getCode.getText().toString());
            assertTrue(name, getCode.isEnabled());
        }
    }
}
