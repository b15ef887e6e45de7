/*
 * Checks HelloUtil.sayHello in a Robolectric activity: the dialog fills ll_hello_content with six
 * greeting views, a tapped greeting's text is passed to the callback, and iv_refresh swaps in a
 * different set.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;
import com.brivevel.lams.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HelloUtilTest extends AppTestBase {

    /**
     * Reads each child's text in order; every child must be a MyTextView or the cast throws.
     */
    private static List<String> greetings(ViewGroup content) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            texts.add(((MyTextView) content.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void sayHelloShowsGreetingsHandsTheTappedOneOverAndRefreshes() {
        login("1002");
        BaseActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        HelloUtil.sayHello(a, chosen::add);
        // Runs queued main-looper tasks so the dialog is shown before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup content = d.findViewById(R.id.ll_hello_content);
        // The greetings are added after the dialog opens, so wait until all six are present.
        waitFor(() -> content.getChildCount() == 6);
        List<String> first = greetings(content);
        assertEquals("你好呀，很高兴认识你", first.get(0));

        content.getChildAt(1).performClick();
        // Clicking the second child passes exactly its text, and nothing else has reached the
        // callback yet.
        assertEquals(first.subList(1, 2), chosen);

        ((TextView) d.findViewById(R.id.iv_refresh)).performClick();
        // Wait until six children are back and their texts differ from the first set.
        waitFor(() -> content.getChildCount() == 6 && !greetings(content).equals(first));
        assertNotEquals(first.get(0), greetings(content).get(0));
        content.getChildAt(0).performClick();
        // The callback list keeps earlier picks, so the new first greeting lands at index 1.
        assertEquals(greetings(content).get(0), chosen.get(1));
    }
}
