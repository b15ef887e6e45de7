/*
 * Drives two dialogs from DialogUtils inside a Robolectric activity hosted for a logged-in user:
 * the diary dialog opened by showDialogTake and the exchange dialog opened by
 * showDiaduihuanDialog. Helpers find the frontmost showing dialog, read its views by id and tap
 * them, calling settle from the base class after each click. Assertions check both the toasts and
 * what reached the server object from the base class, namely its recorded diaries and each user's
 * diamonds. The exchange test registers the test instance on the default EventBus, so posted gift
 * messages collect in a list until it unregisters in finally.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.EvGiftMsg;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DiaryAndExchangeTest extends AppTestBase {
    /**
     * Filled by onGift only while this instance is registered on EventBus; JUnit builds a new
     * instance for each test, so the list starts empty every time.
     */
    private final List<EvGiftMsg> posted = new ArrayList<>();

    /**
     * EventBus needs a public method annotated with Subscribe on the registered object; it is
     * called for each EvGiftMsg posted while registered.
     */
    @Subscribe
    public void onGift(EvGiftMsg msg) {
        posted.add(msg);
    }

    /**
     * Logs the user in before building the activity, and the diary sent later carries that id as
     * userId; setup() moves the activity through create, start and resume so it can show dialogs.
     */
    private static BaseActivity host(String user) {
        login(user);
        return Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    /**
     * Walks every dialog Robolectric recorded as shown and keeps the last one still showing, so
     * dismissed dialogs never count; returns null when none is showing, which the tests use to see
     * that a dialog closed.
     */
    private static View front() {
        View front = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            front = d.isShowing() ? d.getWindow().getDecorView() : front;
        }
        return front;
    }

    private static TextView view(int id) {
        return front().findViewById(id);
    }

    /**
     * Clicks, then calls settle before returning, so the next assertion sees the toast or server
     * change the click caused.
     */
    private static void tap(int id) {
        view(id).performClick();
        settle();
    }

    @Test
    public void diaryDefaultRefreshEmptyAndSend() {
        DialogUtils.getInstance().showDialogTake(host("1001"));
        // The default text appears only after the dialog loads it, so wait until et_content is
        // non-empty before reading it.
        waitFor(() -> front() != null && view(R.id.et_content).length() > 0);
        String first = view(R.id.et_content).getText().toString();
        tap(R.id.iv_refresh);
        // Refresh must replace the default text, and the label in tv_biaoqian must then be
        // non-empty.
        waitFor(() -> !first.equals(view(R.id.et_content).getText().toString()));
        String label = view(R.id.tv_biaoqian).getText().toString();
        assertFalse(label.isEmpty());
        int before = server.diaries.size();
        // Empty content is rejected in the dialog: a toast appears and the server's diary count
        // stays unchanged.
        view(R.id.et_content).setText("");
        tap(R.id.tv_send);
        assertEquals("内容不能为空哦", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.diaries.size());
        view(R.id.et_content).setText("周末一起爬山");
        tap(R.id.tv_send);
        // A successful send closes the dialog; the new diary sits at index before, and its
        // voiceBucket equals the label that was shown in tv_biaoqian.
        waitFor(() -> front() == null);
        Map<String, Object> sent = server.diaries.get(before);
        assertEquals("周末一起爬山|1001|" + label, sent.get("content") + "|" + sent.get("userId") + "|" + sent.get("voiceBucket"));
        assertEquals("发布日记成功，祝遇有缘人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void diaryAndExchangeWithServerUnreachable() {
        // Errors RxJava cannot deliver to any subscriber land in this list; the test expects it to
        // stay empty, so the dialogs' own subscribers must handle the failed requests.
        List<Throwable> undelivered = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        String api = System.getProperty("lams.api");
        // Points the API base at loopback port 1, where nothing is expected to listen, so the
        // requests fail; the old value is put back in finally.
        System.setProperty("lams.api", "http://127.0.0.1:1/");
        try {
            BaseActivity activity = host("1003");
            DialogUtils.getInstance().showDialogTake(activity);
            settle();
            view(R.id.et_content).setText("周末一起爬山");
            tap(R.id.tv_send);
            // The failed send leaves the diary dialog open, with tv_send still in the front
            // dialog.
            assertNotNull(front().findViewById(R.id.tv_send));
            DialogUtils.getInstance().showDiaduihuanDialog(activity, 50, 10);
            settle();
            view(R.id.et_user_shenqing).setText("20");
            tap(R.id.tv_commit);
            // The failed exchange also leaves its dialog in front, tv_commit still present.
            waitFor(() -> front().findViewById(R.id.tv_commit) != null);
            assertEquals("[]", undelivered.toString());
        } finally {
            System.setProperty("lams.api", api);
            // Null restores RxJava's default error handling for the tests that follow.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void exchangeRefusalsServerErrorAndSuccess() {
        // Registered before the dialog opens so the message posted on success reaches onGift;
        // unregistered in finally so the bus holds no reference to this instance afterward.
        EventBus.getDefault().register(this);
        try {
            DialogUtils.getInstance().showDiaduihuanDialog(host("1003"), 50, 10);
            settle();
            assertEquals("可兑换5元", view(R.id.tv_duihuan_value).getText().toString());
            // Each pair is an input and the toast it must produce; the toast is waited for, not
            // read at once. The value 60 exceeds the 50 diamonds the server holds for user 1003,
            // as the assertion after the loop confirms.
            String[][] tries = {{"", "兑换金额不能为空哦"}, {"15", "只能输入10的整数倍哦"}, {"60", "钻石余额不足"}};
            for (String[] t : tries) {
                view(R.id.et_user_shenqing).setText(t[0]);
                tap(R.id.tv_commit);
                waitFor(() -> t[1].equals(ShadowToast.getTextOfLatestToast()));
            }
            assertTrue(posted.isEmpty() && server.user("1003").diamonds == 50);
            // 20 passes every check: the server drops from 50 to 30, a message with code 102 is
            // posted, a toast appears and the dialog closes.
            view(R.id.et_user_shenqing).setText("20");
            tap(R.id.tv_commit);
            waitFor(() -> !posted.isEmpty());
            assertEquals(102, posted.get(0).getCode());
            assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
            assertEquals(30, server.user("1003").diamonds);
            assertNull(front());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
