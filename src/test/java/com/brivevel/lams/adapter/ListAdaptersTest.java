/*
 * Checks that each of the four NameListAdapter subclasses shows every item's name, and that a tap
 * toggles the selected state of only the tapped row. The same three-item list, which includes a
 * repeated name, backs each adapter. rows lays the list out and reads it back, adding "+" after a
 * selected row.
 */
package com.brivevel.lams.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.bean.BaseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ListAdaptersTest extends AppTestBase {

    private static String rows(RecyclerView rv) {
        // The RecyclerView is never attached to a window, so it has no children until it is
        // measured and laid out by hand. The 480 by 800 size fits all three rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            sb.append(((TextView) row.findViewById(R.id.tv_name)).getText()).append(row.isSelected() ? "+ " : " ");
        }
        return sb.toString().trim();
    }

    @Test
    public void eachListShowsNamesAndATapTogglesThatRow() {
        // The repeated name shows that selection is kept per row, not per name: row 2 "唱歌" can be
        // selected while row 0 "唱歌" stays unselected.
        List<BaseBean> list = new Gson().fromJson("[{\"name\":\"唱歌\"},{\"name\":\"跳舞\"},{\"name\":\"唱歌\"}]",
                new TypeToken<List<BaseBean>>() { }.getType());
        NameListAdapter[] adapters = {new HelloUserListAdapter(list), new MyUserTypeListAdapter(list),
                new UserJinengListAdapter(list), new UserTypeListAdapter(list)};
        for (NameListAdapter adapter : adapters) {
            String name = adapter.getClass().getSimpleName();
            RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            rv.setAdapter(adapter);
            assertEquals(name, "唱歌 跳舞 唱歌", rows(rv));
            // Rows 2 and 1 are tapped in that order, and both end up selected.
            rv.getChildAt(2).performClick();
            rv.getChildAt(1).performClick();
            assertEquals(name, "唱歌 跳舞+ 唱歌+", rows(rv));
            // A second tap on row 1 clears it. Row 2 is still selected after notifyDataSetChanged
            // rebinds the rows, so the state outlives rebinding.
            rv.getChildAt(1).performClick();
            adapter.notifyDataSetChanged();
            assertEquals(name, "唱歌 跳舞 唱歌+", rows(rv));
        }
    }
}
