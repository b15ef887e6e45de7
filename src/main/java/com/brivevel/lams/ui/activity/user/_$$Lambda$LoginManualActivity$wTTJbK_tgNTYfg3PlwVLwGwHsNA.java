package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Tick callback for the same countdown. millis is forwarded without conversion.
 */
public final class _$$Lambda$LoginManualActivity$wTTJbK_tgNTYfg3PlwVLwGwHsNA implements MyTimeCount.onTickListesner {
    public final LoginManualActivity f$0;

    public _$$Lambda$LoginManualActivity$wTTJbK_tgNTYfg3PlwVLwGwHsNA(LoginManualActivity loginManualActivity) {
        this.f$0 = loginManualActivity;
    }

    @Override
    public final void ontick(long millis) {
        this.f$0._lambda$initView$0$LoginManualActivity(millis);
    }
}
