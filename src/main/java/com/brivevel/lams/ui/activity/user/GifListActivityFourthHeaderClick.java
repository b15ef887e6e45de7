/*
 * Attached only when at least four packages load; it forwards the tapped view to
 * onFourthHeaderClick, which buys the package at index 3.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.View;

public final class GifListActivityFourthHeaderClick implements View.OnClickListener {
    public final GifListActivity gifListActivity;

    public GifListActivityFourthHeaderClick(GifListActivity gifListActivity) {
        this.gifListActivity = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.gifListActivity.onFourthHeaderClick(view);
    }
}
