package com.brivevel.lams.adapter;

import android.view.View;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$HeaderAndFooterPriceWrapper$gmKr6OwfJ0pbI3W_rrcWUcBQjAo implements View.OnClickListener {
    /**
     * Click listener that calls the wrapper's second bind handler with the int captured at
     * creation, which never changes afterwards.
     */
    public final /* synthetic */ HeaderAndFooterPriceWrapper f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ _$$Lambda$HeaderAndFooterPriceWrapper$gmKr6OwfJ0pbI3W_rrcWUcBQjAo(HeaderAndFooterPriceWrapper headerAndFooterPriceWrapper, int i) {
        this.f$0 = headerAndFooterPriceWrapper;
        this.f$1 = i;
    }

    public final void onClick(View view) {
        this.f$0.onImageClick(this.f$1, view);
    }
}
