package com.brivevel.lams.ui.activity.user;

import android.view.View;

/**
 * One of four header click listeners. Each calls the handler of its own header cell, and the
 * view each is attached to is decided where it is created.
 */
public final class GifListActivityThirdHeaderClick implements View.OnClickListener {
    public final GifListActivity gifListActivity;

    public GifListActivityThirdHeaderClick(GifListActivity gifListActivity) {
        this.gifListActivity = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.gifListActivity.onThirdHeaderClick(view);
    }
}
