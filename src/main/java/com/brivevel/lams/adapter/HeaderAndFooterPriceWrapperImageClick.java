/*
 * Click listener for an image: each click passes the row position fixed at construction and the
 * clicked view to HeaderAndFooterPriceWrapper.onImageClick.
 */
package com.brivevel.lams.adapter;

import android.view.View;

public final class HeaderAndFooterPriceWrapperImageClick implements View.OnClickListener {
    public final HeaderAndFooterPriceWrapper headerAndFooterPriceWrapper;
    /**
     * Set once in the constructor, so every click reports this same position.
     */
    public final int position;

    public HeaderAndFooterPriceWrapperImageClick(HeaderAndFooterPriceWrapper headerAndFooterPriceWrapper, int position) {
        this.headerAndFooterPriceWrapper = headerAndFooterPriceWrapper;
        this.position = position;
    }

    public final void onClick(View view) {
        this.headerAndFooterPriceWrapper.onImageClick(this.position, view);
    }
}
