/*
 * Checks which rows HeaderAndFooterPriceWrapper shows for header, footer, empty view and data, and
 * what its buy and image taps do. Each test gets a fresh adapter on an AuthenticationActivity
 * host, and bind creates and binds single rows directly, not through a RecyclerView. The view
 * types seen are 1 for a header, 0 for data, 2 for a footer and 3 for the empty view.
 */
package com.brivevel.lams.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.constant.BuildConfigs;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HeaderAndFooterPriceWrapperTest extends AppTestBase {
    private AuthenticationActivity host;
    private HeaderAndFooterPriceWrapper adapter;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        adapter = new HeaderAndFooterPriceWrapper(host);
    }

    @Test
    public void rowsCountsAndTypesWithHeaderFooterAndEmpty() {
        adapter.setEmptyView(new View(host));
        // With no data, header or footer, the empty view is the only row: one row, of type 3.
        assertEquals(1, adapter.getItemCount());
        assertEquals(3, adapter.getItemViewType(0));
        adapter.addHeaderView(new View(host));
        adapter.addFooterView(new View(host));
        // Adding a header and a footer keeps the empty row between them, giving three rows of
        // types 1, 3 and 2.
        assertEquals(3, adapter.getItemCount());
        assertEquals("1 3 2", adapter.getItemViewType(0) + " " + adapter.getItemViewType(1) + " " + adapter.getItemViewType(2));

        List<BaseBean> list = packages();
        adapter.setDatas(list);
        // The count is still 4 after the caller's list is cleared, so the adapter does not read
        // through to that list.
        list.clear();
        assertEquals(4, adapter.getItemCount());
        // Data replaces the empty row, giving header, two packages and footer.
        assertEquals("1 0 0 2", adapter.getItemViewType(0) + " " + adapter.getItemViewType(1) + " "
                + adapter.getItemViewType(2) + " " + adapter.getItemViewType(3));
        // Position 1 holds the first package because the header takes position 0.
        View first = bind(1);
        assertEquals("60钻石", text(first, R.id.tv_diamand_num));
        // Prices are stored as 100 times the shown yuan amount: 600 shows as ￥6 and 1200 as ￥12.
        assertEquals("￥6", text(first, R.id.tv_price));
        // A giveNum of 0 hides the bonus text. The second package's 10 shows "赠送10钻石".
        assertEquals(View.GONE, first.findViewById(R.id.tv_give_diamand).getVisibility());
        View second = bind(2);
        assertEquals("120钻石", text(second, R.id.tv_diamand_num));
        assertEquals("￥12", text(second, R.id.tv_price));
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_give_diamand).getVisibility());
        assertEquals("赠送10钻石", text(second, R.id.tv_give_diamand));
    }

    @Test
    public void buyAndImageTapsStoreDiamondsOpenPayDialogAndTellTheIndex() {
        List<Integer> bought = new ArrayList<>();
        adapter.setBuyClickListener(bought::add);
        adapter.addHeaderView(new View(host));
        adapter.setDatas(packages());
        bind(2).findViewById(R.id.tv_buy).performClick();
        shadowOf(getMainLooper()).idle();
        // Buying the second package stores 120 + 10 = 130 diamonds, counting the bonus. The image
        // tap on the first package later stores 60 + 0 = 60.
        assertEquals(130, BuildConfigs.DIAMND_NUM);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付宝支付", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_item_1));
        ShadowDialog.getLatestDialog().dismiss();
        bind(1).findViewById(R.id.tv_diamand_image).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(60, BuildConfigs.DIAMND_NUM);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The listener receives the index into the data, not the adapter position: position 2
        // reports 1 and position 1 reports 0, because the header is not counted.
        assertEquals("[1, 0]", bought.toString());
    }

    /**
     * The JSON uses single quotes and unquoted names, which Gson's lenient reader accepts.
     */
    private static List<BaseBean> packages() {
        return new Gson().fromJson("[{id:'1',diamondNum:60,giveNum:0,price:600,image:''},"
                + "{id:'2',diamondNum:120,giveNum:10,price:1200,image:''}]", new TypeToken<List<BaseBean>>() {
        }.getType());
    }

    private View bind(int position) {
        // The FrameLayout serves only as the parent for inflation. The view type comes from the
        // same position, so the holder matches the row being bound.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(host), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
