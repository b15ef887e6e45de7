/*
 * Checks the two certification tip dialogs in DialogUtils, shown over an activity after
 * login("1002"). open runs the show call, idles the looper and returns the latest dialog, which
 * must be showing. texts reads the labels of a grid in child order. The first form fills both
 * grids and its certify button starts AuthenticationActivity. The second form dismisses from
 * either close button and reports each dismissal to its listener.
 */
package utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;
import com.brivevel.lams.view.NoScorollGridView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CertificationDialogTest extends AppTestBase {
    /**
     * Lists of different sizes (2 and 3), so swapping them between the grids would show up in the
     * assertions.
     */
    private static final List<String> RIGHTS = Arrays.asList("真人认证", "头像认证");
    private static final List<String> PERKS = Arrays.asList("认证标识", "优先推荐", "更多曝光");
    private BaseActivity a;

    @Before
    public void setUp() {
        login("1002");
        a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    @Test
    public void tipsFillBothGridsAndCertifyNowOpensCertification() {
        // The first list fills ngv_dialog_list1 and the second fills ngv_dialog_list2.
        Dialog dialog = open(() -> DialogUtils.getInstance().showDialogMineTis(a, RIGHTS, PERKS));
        assertEquals(RIGHTS, texts(dialog.findViewById(R.id.ngv_dialog_list1)));
        assertEquals(PERKS, texts(dialog.findViewById(R.id.ngv_dialog_list2)));
        dialog.findViewById(R.id.tv_rz_now).performClick();
        // The certify button starts AuthenticationActivity from the host, and the dialog is gone
        // after the looper idles.
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bothCloseButtonsDismissAndTheSecondFormTellsItsListener() {
        int[] dismissed = {0};
        // A fresh dialog is opened for each close button, so the listener count should reach 2,
        // one per close.
        for (int close : new int[]{R.id.tv_dialog_close, R.id.iv_dialog_close}) {
            Dialog dialog = open(() -> DialogUtils.getInstance().showDialogMineTis2(a, PERKS, RIGHTS, d -> dismissed[0]++));
            assertEquals(PERKS, texts(dialog.findViewById(R.id.ngv_dialog_list1)));
            dialog.findViewById(close).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(2, dismissed[0]);
        // Neither close button starts an activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static List<String> texts(NoScorollGridView grid) {
        // Assumes every grid child is a TextView and that the grid has already created its
        // children.
        String[] texts = new String[grid.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) grid.getChildAt(i)).getText().toString();
        }
        return Arrays.asList(texts);
    }

    private static Dialog open(Runnable show) {
        show.run();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
