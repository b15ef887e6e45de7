package com.brivevel.lams.ui.activity.user;

import android.view.View;

/**
 * One of four header click listeners. Each calls a different numbered setHeaderData handler, and
 * the view each is attached to is decided where it is created.
 */
public final class GifListActivityThirdHeaderClick implements View.OnClickListener {
    public final GifListActivity gifListActivity;

    public GifListActivityThirdHeaderClick(GifListActivity gifListActivity) {
        this.gifListActivity = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.gifListActivity._lambda$setHeaderData$2$GifListActivity(view);
    }
}
