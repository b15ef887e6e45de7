/*
 * Click listener that passes the PopupWindow captured at construction and the clicked view to
 * OtherInfoActivity2.onBlackClick; the popup reference is final, so each popup shown needs its own
 * listener.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.View;
import android.widget.PopupWindow;

public final class OtherInfoActivity2BlackClick implements View.OnClickListener {
    public final OtherInfoActivity2 otherInfoActivity2;
    public final PopupWindow popupWindow;

    public OtherInfoActivity2BlackClick(OtherInfoActivity2 otherInfoActivity2, PopupWindow popupWindow) {
        this.otherInfoActivity2 = otherInfoActivity2;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.otherInfoActivity2.onBlackClick(this.popupWindow, view);
    }
}
