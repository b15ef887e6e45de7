package com.brivevel.lams.ui.activity.user;

import android.view.View;

/**
 * One of four header click listeners. Each calls a different numbered setHeaderData handler, and
 * the view each is attached to is decided where it is created.
 */
public final class _$$Lambda$GifListActivity$CAfdyoC3eHQwIFx_nzwAiktdwLE implements View.OnClickListener {
    public final GifListActivity f$0;

    public _$$Lambda$GifListActivity$CAfdyoC3eHQwIFx_nzwAiktdwLE(GifListActivity gifListActivity) {
        this.f$0 = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$setHeaderData$2$GifListActivity(view);
    }
}
