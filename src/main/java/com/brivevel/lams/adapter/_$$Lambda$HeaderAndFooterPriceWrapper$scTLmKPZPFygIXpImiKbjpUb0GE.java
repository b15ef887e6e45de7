package com.brivevel.lams.adapter;

import android.view.View;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$HeaderAndFooterPriceWrapper$scTLmKPZPFygIXpImiKbjpUb0GE implements View.OnClickListener {
    /**
     * Click listener for the wrapper's first bind handler; the int is fixed at creation, so later
     * rebinding needs a new listener.
     */
    public final /* synthetic */ HeaderAndFooterPriceWrapper f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ _$$Lambda$HeaderAndFooterPriceWrapper$scTLmKPZPFygIXpImiKbjpUb0GE(HeaderAndFooterPriceWrapper headerAndFooterPriceWrapper, int i) {
        this.f$0 = headerAndFooterPriceWrapper;
        this.f$1 = i;
    }

    public final void onClick(View view) {
        this.f$0.onBuyButtonClick(this.f$1, view);
    }
}
