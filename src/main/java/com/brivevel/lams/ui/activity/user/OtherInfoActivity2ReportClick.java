package com.brivevel.lams.ui.activity.user;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Captures the PopupWindow at creation so that the handler acts on the popup that showed this menu
 * item.
 */
public final class OtherInfoActivity2ReportClick implements View.OnClickListener {
    public final OtherInfoActivity2 otherInfoActivity2;
    public final PopupWindow popupWindow;

    public OtherInfoActivity2ReportClick(OtherInfoActivity2 otherInfoActivity2, PopupWindow popupWindow) {
        this.otherInfoActivity2 = otherInfoActivity2;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // popupWindow never changes after construction, so a newly shown popup needs a new listener
        // instance.
        this.otherInfoActivity2.onReportClick(this.popupWindow, view);
    }
}
