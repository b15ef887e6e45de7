/*
 * Checks the customer-service call dialog opened by ViewsUtils.call. The helper call() opens the
 * dialog, runs the main looper and checks its hint text. The right button only closes the dialog,
 * while the left one closes it and starts a dial intent.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ViewsUtilsTest extends AppTestBase {

    private static Dialog call(BaseActivity a) {
        ViewsUtils.call(a);
        // Idling runs any work posted to the main looper, so the dialog exists before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打客服电话？", ((TextView) d.findViewById(R.id.tv_page_hint)).getText().toString());
        return d;
    }

    @Test
    public void callDialogDialsOrCloses() {
        BaseActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        Dialog d = call(a);
        d.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        // No activity starts, so closing the dialog did not dial.
        assertNull(shadowOf(a).getNextStartedActivity());

        d = call(a);
        TextView dial = d.findViewById(R.id.tv_left);
        assertEquals("拨打", dial.getText().toString());
        dial.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
    }
}
