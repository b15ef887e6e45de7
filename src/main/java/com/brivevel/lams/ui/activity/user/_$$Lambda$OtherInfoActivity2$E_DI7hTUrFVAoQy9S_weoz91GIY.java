package com.brivevel.lams.ui.activity.user;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Captures the PopupWindow at creation so that the handler acts on the popup that showed this menu
 * item.
 */
public final class _$$Lambda$OtherInfoActivity2$E_DI7hTUrFVAoQy9S_weoz91GIY implements View.OnClickListener {
    public final OtherInfoActivity2 f$0;
    public final PopupWindow f$1;

    public _$$Lambda$OtherInfoActivity2$E_DI7hTUrFVAoQy9S_weoz91GIY(OtherInfoActivity2 otherInfoActivity2, PopupWindow popupWindow) {
        this.f$0 = otherInfoActivity2;
        this.f$1 = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // f$1 never changes after construction, so a newly shown popup needs a new listener
        // instance.
        this.f$0._lambda$showUserOperationMenu$1$OtherInfoActivity2(this.f$1, view);
    }
}
