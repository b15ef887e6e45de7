/*
 * Tests two web dialogs from DialogUtils, with user 1002 logged in: showDialogweb and
 * showDialogHomePrivte. open() runs the show call, idles the main looper and returns the latest
 * dialog, after checking that it is showing. Each test checks that the WebView loaded URL with
 * JavaScript on. The first also checks where the check box tick is stored, and the second checks
 * that button clicks reach the caller's listener.
 */
package utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WebDialogsTest extends AppTestBase {
    /**
     * A fixed address; the tests only compare it with the last URL the WebView loaded.
     */
    private static final String URL = "https://www.app.example/notice.html";
    private BaseActivity a;

    @Before
    public void setUp() {
        login("1002");
        a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    @Test
    public void webDialogLoadsThePageAndStoresTheTickUnderTheUser() {
        Dialog dialog = open(() -> DialogUtils.getInstance().showDialogweb(a, URL));
        WebView web = dialog.findViewById(R.id.webview);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        CheckBox box = dialog.findViewById(R.id.cb_checked);
        box.performClick();
        // The tick is stored by SPutils under the logged-in user's id: 1 when ticked, 0 when
        // unticked. The default of -1 would mean nothing was stored.
        assertEquals(1, SPutils.getInt_start("1002", -1));
        box.performClick();
        assertEquals(0, SPutils.getInt_start("1002", -1));
        dialog.findViewById(R.id.btn_sure).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homePrivacyDialogLoadsThePageAndHandsItsButtonToTheCaller() {
        List<Integer> clicks = new ArrayList<>();
        // The listener gets (h, v, t) and records only the id of the clicked view.
        Dialog dialog = open(() -> DialogUtils.getInstance().showDialogHomePrivte(a, URL, (h, v, t) -> clicks.add(v.getId())));
        WebView web = dialog.findViewById(R.id.tv_dialog_content);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        dialog.findViewById(R.id.btn_dialog_sure).performClick();
        assertEquals(R.id.btn_dialog_sure, (int) clicks.get(0));
    }

    private static Dialog open(Runnable show) {
        show.run();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
