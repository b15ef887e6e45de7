/*
 * Builds a three-column grid of diamond packages and requests the list once on start. A 200 answer
 * with data fills the adapter and then adds a header row built from the same list. Each header
 * cell gets a prebuilt listener that calls back into this activity with a fixed index, and every
 * header buy goes through the adapter's onBuyButtonClick.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivevel.lams.R;
import com.brivevel.lams.adapter.HeaderAndFooterPriceWrapper;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.net.RetrofitClient;
import com.brivevel.lams.net.RxScheduler;

import java.util.List;

import utils.StrUtils;
import utils.ViewsUtils;

/**
 * 钻石充值: the diamond packages from the server in a grid, the first four also in a header row.
 */
@Route(path = "/ui/user/GifListActivity")
public class GifListActivity extends BaseActivity {
    private HeaderAndFooterPriceWrapper adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gif_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("钻石充值");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new HeaderAndFooterPriceWrapper(this);
        recyclerView.setAdapter(adapter);
        // Runs once per initView, and setHeaderData only adds a header, so a second successful
        // load would add another row.
        getDiamondList();
    }

    private void getDiamondList() {
        RetrofitClient.getInstance().getApi().getDiamondList()
                .compose(RxScheduler.Obs_io_main())
                .subscribe(bean -> {
                    // A non-200 status and a 200 with null data both end in the toast; appending
                    // "" keeps the toast text from being null.
                    if (bean.getStatus() == 200 && bean.getData() != null) {
                        adapter.setDatas(bean.getData());
                        setHeaderData(bean.getData());
                    } else {
                        ViewsUtils.showToast(bean.getMsg() + "");
                    }
                }, throwable -> ViewsUtils.showLog("getDiamondList: " + throwable));
    }

    /**
     * Shows the first four packages in a header row; a tap on one buys it like its grid row.
     */
    public void setHeaderData(List<BaseBean> list) {
        // An empty list adds no header at all, rather than an empty row.
        if (list.isEmpty()) {
            return;
        }
        // handlers[i] serves cell i, so the array order must match the index each listener passes
        // to the adapter.
        View.OnClickListener[] handlers = {
                new GifListActivityFirstHeaderClick(this),
                new GifListActivitySecondHeaderClick(this),
                new GifListActivityThirdHeaderClick(this),
                new GifListActivityFourthHeaderClick(this)};
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        // Example: two packages give min(4, 2) = 2 cells, wired to handlers 0 and 1, and the other
        // two listeners stay unattached.
        for (int i = 0; i < Math.min(4, list.size()); i++) {
            TextView cell = new TextView(this);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            cell.setText(list.get(i).getDiamondNum() + "钻石\n" + StrUtils.setPrice(list.get(i).getPrice()));
            cell.setOnClickListener(handlers[i]);
            // Width 0 with weight 1 shares the row equally, so three cells take a third each.
            header.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        adapter.addHeaderView(header);
    }

    public void onFirstHeaderClick(View view) {
        // Header cell i shows list item i, so this index matches the package shown.
        adapter.onBuyButtonClick(0, view);
    }

    public void onSecondHeaderClick(View view) {
        adapter.onBuyButtonClick(1, view);
    }

    public void onThirdHeaderClick(View view) {
        adapter.onBuyButtonClick(2, view);
    }

    public void onFourthHeaderClick(View view) {
        adapter.onBuyButtonClick(3, view);
    }
}
