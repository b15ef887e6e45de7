package com.brivevel.lams.ui.activity.user;

import android.view.View;

public final class _$$Lambda$GifListActivity$hY_Fao0mpqDbN2mz0PZJmArLIxA implements View.OnClickListener {
    public final GifListActivity f$0;

    public _$$Lambda$GifListActivity$hY_Fao0mpqDbN2mz0PZJmArLIxA(GifListActivity gifListActivity) {
        this.f$0 = gifListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$setHeaderData$0$GifListActivity(view);
    }
}
