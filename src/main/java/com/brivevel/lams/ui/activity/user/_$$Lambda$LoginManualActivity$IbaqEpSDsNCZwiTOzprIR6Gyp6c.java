package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Finish callback for the LoginManualActivity countdown. It takes no arguments.
 */
public final class _$$Lambda$LoginManualActivity$IbaqEpSDsNCZwiTOzprIR6Gyp6c implements MyTimeCount.onFinishListesner {
    public final LoginManualActivity f$0;

    public _$$Lambda$LoginManualActivity$IbaqEpSDsNCZwiTOzprIR6Gyp6c(LoginManualActivity loginManualActivity) {
        this.f$0 = loginManualActivity;
    }

    @Override
    public final void onfinish() {
        this.f$0._lambda$initView$1$LoginManualActivity();
    }
}
