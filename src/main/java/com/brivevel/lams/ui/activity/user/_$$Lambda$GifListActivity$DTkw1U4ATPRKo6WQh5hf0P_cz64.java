package com.brivevel.lams.ui.activity.user;

import android.view.View;

public final class _$$Lambda$GifListActivity$DTkw1U4ATPRKo6WQh5hf0P_cz64 implements View.OnClickListener {
    public final GifListActivity f$0;

    public _$$Lambda$GifListActivity$DTkw1U4ATPRKo6WQh5hf0P_cz64(GifListActivity gifListActivity) {
        this.f$0 = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$setHeaderData$1$GifListActivity(view);
    }
}
