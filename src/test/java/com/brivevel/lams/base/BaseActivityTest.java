/*
 * Checks behaviour shared by BaseActivity screens, using ForgetPwdActivity and UpLabelActivity as
 * hosts. It covers registration in the AppManager and Baseapplicton lists, which screen counts as
 * on top, reuse of a single toast, resetting DialogUtils.popupBigPhotos on destroy, hiding the
 * keyboard on an outside touch, and when ARouter injection runs. registered reads private list
 * fields by reflection, so renaming those fields breaks these tests.
 */
package com.brivevel.lams.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.ui.activity.user.ForgetPwdActivity;
import com.brivevel.lams.ui.activity.user.UpLabelActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import utils.DialogUtils;
import utils.SPutils;

public class BaseActivityTest extends AppTestBase {

    /**
     * Passing a null owner reads a static field, as used for Baseapplicton's activities list.
     */
    private static List<?> registered(Object owner, Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return (List<?>) f.get(owner);
    }

    @Test
    public void screenRegistersShowsOneToastAndResetsBigPhotosOnDestroy() throws Exception {
        // A user is stored first so that both screens can finish their setup.
        login("1001");
        ActivityController<ForgetPwdActivity> first = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        BaseActivity a = first.get();
        assertNotNull(a.findViewById(R.id.et_phone));
        ActivityController<UpLabelActivity> second = Robolectric.buildActivity(UpLabelActivity.class).setup();
        BaseActivity b = second.get();
        assertEquals("标签选择", ((TextView) b.findViewById(R.id.tv_top_title)).getText().toString());
        for (BaseActivity x : Arrays.asList(a, b)) {
            assertTrue(registered(AppManager.getInstance(), AppManager.class, "activityStack").contains(x));
            assertTrue(registered(null, Baseapplicton.class, "activities").contains(x));
        }
        assertSame(b, TopActivityManager.getInstance().getCurrentActivity());
        // After pausing and resuming the first screen it is current again, so the top screen
        // follows the most recent resume, not the most recent creation.
        first.pause().resume();
        assertSame(a, TopActivityManager.getInstance().getCurrentActivity());

        a.showToast("一");
        a.showToast("二");
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        assertEquals(2, shown.size());
        // Both calls show the same Toast object, and only its text changes, so the latest text "二"
        // is what shows.
        assertSame(shown.get(0), shown.get(1));
        assertEquals("二", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, a.Mytoast.getGravity());

        // The static counter is set to a nonzero value so the test can see destroy put it back to
        // 0.
        DialogUtils.popupBigPhotos = 1;
        second.destroy();
        assertEquals(0, DialogUtils.popupBigPhotos);
    }

    @Test
    public void initViewFailureIsPrintedAndTheScreenStillOpens() {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // stderr is captured so the NullPointerException from setup can be found in the printed
        // output. The finally block restores stderr even if setup throws.
        System.setErr(new PrintStream(printed, true));
        UpLabelActivity a;
        try {
            a = Robolectric.buildActivity(UpLabelActivity.class).setup().get(); // no stored user
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("NullPointerException"));
        // The failure is printed and does not close the screen: the title is still set and the
        // screen is current.
        assertFalse(a.isFinishing());
        assertEquals("标签选择", ((TextView) a.findViewById(R.id.tv_top_title)).getText().toString());
        assertSame(a, TopActivityManager.getInstance().getCurrentActivity());
    }

    @Test
    public void touchOutsideTheFocusedFieldHidesTheKeyboard() {
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        EditText et = a.findViewById(R.id.et_phone);
        et.requestFocus();
        shadowOf(a).setCurrentFocus(et); // Robolectric answers getCurrentFocus from this
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
        int[] at = new int[2];
        et.getLocationInWindow(at);
        assertTrue(et.getWidth() > 0);
        // The first touch, at the centre of the field, leaves the keyboard up. The second, 50
        // pixels below the field's bottom edge, hides it.
        a.dispatchTouchEvent(down(at[0] + et.getWidth() / 2f, at[1] + et.getHeight() / 2f));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        a.dispatchTouchEvent(down(at[0] + et.getWidth() / 2f, at[1] + et.getHeight() + 50));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    private static MotionEvent down(float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void arouterInjectsOnlyWhenTheStartFlagIs1() {
        List<String> logs = new ArrayList<>();
        // The proxy logger records each call's method name and arguments. It answers false for
        // methods returning boolean and null for all others.
        ARouter.setLogger((ILogger) Proxy.newProxyInstance(ILogger.class.getClassLoader(), new Class<?>[]{ILogger.class},
                (p, m, args) -> {
                    logs.add(m.getName() + Arrays.toString(args));
                    return m.getReturnType() == boolean.class ? false : null;
                }));
        try {
            Robolectric.buildActivity(ForgetPwdActivity.class).setup();
            // The autowired service path shows up in the log only when ARouter injects, and the
            // first screen is built with the flag unset.
            assertFalse(logs.toString().contains("/arouter/service/autowired"));
            // Storing 1 under "isfist_home_start" makes the next screen that is built inject.
            SPutils.putInt("isfist_home_start", 1);
            Robolectric.buildActivity(ForgetPwdActivity.class).setup();
            assertTrue(logs.toString().contains("/arouter/service/autowired"));
        } finally {
            // The default logger is restored so that later tests are not recorded through the
            // proxy.
            ARouter.setLogger(new DefaultLogger());
        }
    }
}
