/*
 * Checks the contact-related dialogs of DialogUtils after login("1001") and after the global
 * config has loaded. The service dialog shows and copies a service wechat id to the clipboard. The
 * contact check returns false and shows a prompt for a user who must set up contact details, and
 * returns true with no dialog otherwise. showDialogShowWX copies filled values and toasts for
 * empty ones. open runs a show call, idles and returns the latest dialog; with an empty runnable
 * it fetches a dialog an earlier call already showed.
 */
package utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.bean.LoginBean;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;
import com.brivevel.lams.ui.activity.user.MyContactActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ContactDialogsTest extends AppTestBase {
    private final DialogUtils d = DialogUtils.getInstance();
    private BaseActivity a;
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        login("1001");
        // The service dialog reads from the global config, so the setup waits until it is loaded.
        waitFor(() -> Global.getGlobalConfig() != null);
        a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void serviceDialogShowsAndCopiesTheConfigsWechat() {
        Dialog dialog = open(() -> d.showDialogMainGril(a));
        assertEquals("客服微信:service_wx01", text(dialog, R.id.tv_tis));
        assertEquals("添加客服微信，获取更多帮助", text(dialog, R.id.tv_dialog_content));
        dialog.findViewById(R.id.btn_dialog_sure).performClick();
        assertEquals("service_wx01", clipboard.getText().toString());
        assertEquals("复制成功，赶紧去粘贴使用吧！", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void serviceDialogFallsBackToServiceIdsWithoutConfigWechat() {
        BaseBean config = Global.getGlobalConfig();
        try {
            // A config whose popupContent is empty still yields service_wx01; with no config at
            // all, the copied id becomes service_wx02.
            Global.setGlobalConfig(new Gson().fromJson("{\"popupContent\":\"\"}", BaseBean.class));
            Dialog dialog = open(() -> d.showDialogMainGril(a));
            assertEquals("客服微信:service_wx01", text(dialog, R.id.tv_tis));
            dialog.findViewById(R.id.btn_dialog_sure).performClick();
            assertEquals("service_wx01", clipboard.getText().toString());
            Global.setGlobalConfig(null);
            open(() -> d.showDialogMainGril(a)).findViewById(R.id.btn_dialog_sure).performClick();
            assertEquals("service_wx02", clipboard.getText().toString());
        } finally {
            // The loaded config is put back so other tests see the same state.
            Global.setGlobalConfig(config);
        }
    }

    @Test
    public void contactCheckAsksUsersWhoseWechatIsNotSetAndLetsOthersOn() {
        // For user 1001 the check returns false and has already shown its dialog, which open(() ->
        // { }) then picks up.
        assertFalse(d.showDialogMainGrilWXNoToche(a));
        Dialog dialog = open(() -> { });
        assertEquals("客服微信:service_wx01", text(dialog, R.id.tv_tis));
        // Confirming opens MyContactActivity and closes the prompt.
        dialog.findViewById(R.id.btn_dialog_sure).performClick();
        assertEquals(MyContactActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        List<Integer> clicks = new ArrayList<>();
        // The NoDis form hands the close tap to the listener and keeps the dialog open.
        assertFalse(d.showDialogMainGrilWXNoTocheNoDis(a, (h, v, t) -> clicks.add(v.getId())));
        dialog = open(() -> { });
        dialog.findViewById(R.id.iv_dialog_close).performClick();
        assertEquals(R.id.iv_dialog_close, (int) clicks.get(0));
        assertTrue(dialog.isShowing());

        // For user 1002 both forms return true and show nothing new: the latest dialog is still
        // the earlier one.
        login("1002");
        assertTrue(d.showDialogMainGrilWXNoToche(a));
        assertTrue(d.showDialogMainGrilWXNoTocheNoDis(a, null));
        shadowOf(getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Login info holding only an id makes both forms return false, as does null login info. No
        // dialog or activity results, as the same-dialog and null-intent checks confirm.
        SPutils.saveLoginInfo(new Gson().fromJson("{\"appUser\":{\"id\":\"1002\"}}", LoginBean.class));
        assertFalse(d.showDialogMainGrilWXNoToche(a));
        assertFalse(d.showDialogMainGrilWXNoTocheNoDis(a, null));
        SPutils.saveLoginInfo(null);
        assertFalse(d.showDialogMainGrilWXNoToche(a));
        shadowOf(getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void showWxCopiesWhatIsFilledAndToastsWhatIsNot() {
        // With both values filled, tapping a row copies that value.
        Dialog dialog = open(() -> d.showDialogShowWX(a, "wx1001", "10011001"));
        assertEquals("wx1001", text(dialog, R.id.tv_user_wx_value));
        assertEquals("10011001", text(dialog, R.id.tv_user_qq_value));
        dialog.findViewById(R.id.ll_user_wx_layout).performClick();
        assertEquals("wx1001", clipboard.getText().toString());
        open(() -> d.showDialogShowWX(a, "wx1001", "10011001")).findViewById(R.id.ll_user_qq_layout).performClick();
        assertEquals("10011001", clipboard.getText().toString());

        // The string "null" and an empty string both display as 暂未填写.
        dialog = open(() -> d.showDialogShowWX(a, "null", ""));
        assertEquals("暂未填写", text(dialog, R.id.tv_user_wx_value));
        assertEquals("暂未填写", text(dialog, R.id.tv_user_qq_value));
        // Tapping an unfilled row toasts instead of copying and dismisses the dialog.
        dialog.findViewById(R.id.ll_user_wx_layout).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("对方暂未填写微信哦，赶紧私聊Ta吧", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        open(() -> d.showDialogShowWX(a, "", null)).findViewById(R.id.ll_user_qq_layout).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("对方暂未填写QQ哦，赶紧私聊Ta吧", ShadowToast.getTextOfLatestToast());
        // The clipboard still holds the last copied QQ value, so unfilled rows never overwrite it.
        assertEquals("10011001", clipboard.getText().toString());
    }

    private static Dialog open(Runnable show) {
        show.run();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
