/*
 * Loads the diamond package list, then lays out the RecyclerView at a fixed 900 by 3000 size. This
 * checks that the header spans the full width while each package cell gets a third of it. It then
 * taps a header item and follows the resulting pay-type dialog through to the PayActivity intent.
 */
package com.brivevel.lams.ui.activity.user;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.constant.BuildConfigs;
import com.brivevel.lams.ui.activity.pay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GifListActivityTest extends AppTestBase {

    @Test
    public void showsPackagesUnderAFullWidthHeaderAndBuysFromIt() {
        login("1001");
        GifListActivity activity = Robolectric.buildActivity(GifListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Seven items: child 0 is the header and children 1 to 6 are packages.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        // Robolectric does not lay views out by itself, so the list is measured and laid out by
        // hand. An exact 900 width makes cell widths predictable: 900 / 3 = 300.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 3000);
        ViewGroup header = (ViewGroup) list.getChildAt(0);
        assertEquals(900, header.getWidth());
        assertEquals(4, header.getChildCount());
        assertEquals("680钻石\n￥68", ((TextView) header.getChildAt(3)).getText().toString());
        assertEquals(300, list.getChildAt(1).getWidth());
        assertEquals("60钻石", ((TextView) list.getChildAt(1).findViewById(R.id.tv_diamand_num)).getText().toString());
        assertEquals("赠送500钻石", ((TextView) list.getChildAt(6).findViewById(R.id.tv_give_diamand)).getText().toString());

        // Tapping header child 1 sets the static BuildConfigs.DIAMND_NUM to 130 and shows a dialog
        // once the looper idles.
        header.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(130, BuildConfigs.DIAMND_NUM);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_item_1 starts PayActivity with payType "1", price 1200 and detail 充值120钻石, as the
        // joined extras below show.
        dialog.findViewById(R.id.tv_item_1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1|2|2|1200|充值120钻石|钻石充值|0", next.getStringExtra("payType") + "|" + next.getStringExtra("kind") + "|"
                + next.getStringExtra("type") + "|" + next.getStringExtra("price") + "|" + next.getStringExtra("detail") + "|"
                + next.getStringExtra("depict") + "|" + next.getStringExtra("otherId"));
    }
}
