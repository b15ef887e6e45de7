package com.brivevel.lams.ui.activity.user;

import android.view.View;

public final class _$$Lambda$GifListActivity$HVhAt_NffbwxZksFilZnZ_ydIn4 implements View.OnClickListener {
    public final GifListActivity f$0;

    public _$$Lambda$GifListActivity$HVhAt_NffbwxZksFilZnZ_ydIn4(GifListActivity gifListActivity) {
        this.f$0 = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$setHeaderData$3$GifListActivity(view);
    }
}
