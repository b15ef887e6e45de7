package com.brivevel.lams.ui.activity.user;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Second menu entry for the same popup. It differs from the other listener only in the handler it
 * calls.
 */
public final class _$$Lambda$OtherInfoActivity2$SceGlWrElDBTknh8F_Nu7RvusNs implements View.OnClickListener {
    public final OtherInfoActivity2 f$0;
    public final PopupWindow f$1;

    public _$$Lambda$OtherInfoActivity2$SceGlWrElDBTknh8F_Nu7RvusNs(OtherInfoActivity2 otherInfoActivity2, PopupWindow popupWindow) {
        this.f$0 = otherInfoActivity2;
        this.f$1 = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$showUserOperationMenu$2$OtherInfoActivity2(this.f$1, view);
    }
}
