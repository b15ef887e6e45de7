/*
 * Opens the label picker through jumpUpLabelActivity from a host activity and checks its
 * behaviour: the female or male label set, per-cell colours, preselection from a comma-separated
 * string, the three-label limit with its dialog, and the result returned on save. cells walks the
 * rows of autoLinefeedLayout, pairs each label with its tick view and records how many cells each
 * row holds. tap idles the looper after a click so the next tap on a debounced view is accepted.
 */
package com.brivevel.lams.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import utils.LabelsUtil;

public class UpLabelActivityTest extends AppTestBase {
    /**
     * Each pair is the label text id and the tick image id of one slot in a row; a row has up to
     * three slots.
     */
    private static final int[][] IDS = {{R.id.tv_label_name_1, R.id.iv_label_choose_1},
            {R.id.tv_label_name_2, R.id.iv_label_choose_2}, {R.id.tv_label_name_3, R.id.iv_label_choose_3}};
    /**
     * Instance state refilled by every cells call, so read it right after calling cells.
     */
    private final List<Integer> rowSizes = new ArrayList<>();

    private UpLabelActivity open(String userId, String labels) {
        login(userId);
        Activity host = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        UpLabelActivity.jumpUpLabelActivity(host, labels);
        ShadowActivity.IntentForResult sent = shadowOf(host).getNextStartedActivityForResult();
        // The picker is started for result with request code 101.
        assertEquals(101, sent.requestCode);
        return Robolectric.buildActivity(UpLabelActivity.class, sent.intent).setup().get();
    }

    /** The cells in screen order as {label, tick}; fills rowSizes. */
    private List<View[]> cells(Activity a) {
        ViewGroup grid = a.findViewById(R.id.autoLinefeedLayout);
        List<View[]> cells = new ArrayList<>();
        rowSizes.clear();
        // Rows are read top to bottom and slots in IDS order, so the list follows screen order.
        for (int r = 0; r < grid.getChildCount(); r++) {
            int before = cells.size();
            for (int[] id : IDS) {
                View label = grid.getChildAt(r).findViewById(id[0]);
                // A row with fewer slots returns null for the missing ids, which are skipped; that
                // is how rows of 2 are counted.
                if (label != null) {
                    cells.add(new View[]{label, grid.getChildAt(r).findViewById(id[1])});
                }
            }
            rowSizes.add(cells.size() - before);
        }
        return cells;
    }

    private static List<String> texts(List<View[]> cells) {
        List<String> texts = new ArrayList<>();
        for (View[] c : cells) {
            texts.add(((TextView) c[0]).getText().toString());
        }
        return texts;
    }

    /** Taps a ButterKnife view; idling lets its debouncer take the next tap. */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean ticked(View[] cell) {
        return cell[1].getVisibility() == View.VISIBLE;
    }

    /** Reads the "max 3" dialog and closes it with 确定. */
    private static void assertMaxDialogClosedByOk() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("最多只能选择3个", ((TextView) d.findViewById(R.id.tv_page_hint)).getText().toString());
        // Only the left button, labelled 确定, is visible.
        assertEquals(View.GONE, d.findViewById(R.id.tv_right).getVisibility());
        TextView ok = d.findViewById(R.id.tv_left);
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void femaleUserPicksThreeLabelsAndSavesThemInTapOrder() {
        // The preset 温柔,知性 leaves exactly cells 0 and 2 ticked, as the loop below checks.
        UpLabelActivity a = open("1002", "温柔,知性");
        List<View[]> cells = cells(a);
        // Rows of 3,2,3,2,3,2 give 15 cells, which is the bound of the loop below.
        assertEquals(Arrays.asList(3, 2, 3, 2, 3, 2), rowSizes);
        assertEquals(LabelsUtil.getInstance().getLabelsFemale(), texts(cells));
        for (int i = 0; i < 15; i++) {
            GradientDrawable bg = (GradientDrawable) cells.get(i)[0].getBackground();
            // Each cell's background colour is the entry at the same index in getLabelsC.
            assertEquals("colour of cell " + i, Color.parseColor(LabelsUtil.getInstance().getLabelsC().get(i)),
                    bg.getColor().getDefaultColor());
            assertEquals("tick of cell " + i, i == 0 || i == 2, ticked(cells.get(i)));
        }
        // Tapping cell 1 makes three labels selected.
        cells.get(1)[0].performClick();
        assertTrue(ticked(cells.get(1)));
        // With three selected, each of the other 12 cells raises the limit dialog and stays
        // unticked.
        for (View[] cell : cells.subList(3, 15)) {
            cell[0].performClick();
            assertMaxDialogClosedByOk();
            assertFalse(ticked(cell));
        }
        // Unticking cell 0 frees a place, so cell 3 can then be ticked.
        cells.get(0)[0].performClick();
        assertFalse(ticked(cells.get(0)));
        cells.get(3)[0].performClick();
        assertTrue(ticked(cells.get(3)));

        tap(a, R.id.tv_top_right);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result keeps the preset label of cell 2 first, then adds cells 1 and 3 in tap order;
        // the extra key is spelled lavels.
        assertEquals("知性,可爱,文艺", shadowOf(a).getResultIntent().getStringExtra("lavels"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void otherSexGetsMaleLabelsAndSaveRules() {
        // User 1001 gets the male list; with null labels nothing is ticked, and saving returns an
        // empty string with RESULT_OK.
        UpLabelActivity none = open("1001", null);
        List<View[]> cells = cells(none);
        assertEquals(LabelsUtil.getInstance().getLabelsMale(), texts(cells));
        tap(none, R.id.tv_top_right);
        assertEquals(Activity.RESULT_OK, shadowOf(none).getResultCode());
        assertEquals("", shadowOf(none).getResultIntent().getStringExtra("lavels"));
        assertTrue(none.isFinishing());

        // Four preset labels are all ticked; saving them is refused with the same limit dialog,
        // leaving the screen open and no result set.
        UpLabelActivity four = open("1001", "阳光,幽默,稳重,健身");
        cells = cells(four);
        assertTrue(ticked(cells.get(0)) && ticked(cells.get(1)) && ticked(cells.get(2)) && ticked(cells.get(3)));
        tap(four, R.id.tv_top_right);
        assertMaxDialogClosedByOk();
        assertFalse(four.isFinishing());
        assertNull(shadowOf(four).getResultIntent());

        // Back finishes the screen without setting any result.
        tap(four, R.id.iv_top_back);
        assertTrue(four.isFinishing());
        assertNull(shadowOf(four).getResultIntent());
    }
}
