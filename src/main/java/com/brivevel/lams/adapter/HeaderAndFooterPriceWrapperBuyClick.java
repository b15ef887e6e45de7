/*
 * Click listener for a buy button: each click passes the row position fixed at construction and
 * the clicked view to HeaderAndFooterPriceWrapper.onBuyButtonClick.
 */
package com.brivevel.lams.adapter;

import android.view.View;

public final class HeaderAndFooterPriceWrapperBuyClick implements View.OnClickListener {
    public final HeaderAndFooterPriceWrapper headerAndFooterPriceWrapper;
    /**
     * Set once in the constructor, so every click reports this same position.
     */
    public final int position;

    public HeaderAndFooterPriceWrapperBuyClick(HeaderAndFooterPriceWrapper headerAndFooterPriceWrapper, int position) {
        this.headerAndFooterPriceWrapper = headerAndFooterPriceWrapper;
        this.position = position;
    }

    public final void onClick(View view) {
        this.headerAndFooterPriceWrapper.onBuyButtonClick(this.position, view);
    }
}
