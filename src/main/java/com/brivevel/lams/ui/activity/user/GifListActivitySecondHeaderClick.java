/*
 * Attached when at least two packages load; it forwards the tapped view to onSecondHeaderClick,
 * which buys the package at index 1.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.View;

public final class GifListActivitySecondHeaderClick implements View.OnClickListener {
    public final GifListActivity gifListActivity;

    public GifListActivitySecondHeaderClick(GifListActivity gifListActivity) {
        this.gifListActivity = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.gifListActivity.onSecondHeaderClick(view);
    }
}
