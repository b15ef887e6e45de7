/*
 * Attached to the first header cell; it forwards the tapped view to onFirstHeaderClick, which buys
 * the package at index 0.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.View;

public final class GifListActivityFirstHeaderClick implements View.OnClickListener {
    public final GifListActivity gifListActivity;

    public GifListActivityFirstHeaderClick(GifListActivity gifListActivity) {
        this.gifListActivity = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.gifListActivity.onFirstHeaderClick(view);
    }
}
