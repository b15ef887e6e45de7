package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Tick callback for the RegisterPhoneActivity2 countdown. millis is forwarded without conversion.
 */
public final class _$$Lambda$RegisterPhoneActivity2$rF2w2S_dBt1W_kxqXEbYaxeqvXI implements MyTimeCount.onTickListesner {
    public final RegisterPhoneActivity2 f$0;

    public _$$Lambda$RegisterPhoneActivity2$rF2w2S_dBt1W_kxqXEbYaxeqvXI(RegisterPhoneActivity2 registerPhoneActivity2) {
        this.f$0 = registerPhoneActivity2;
    }

    @Override
    public final void ontick(long millis) {
        this.f$0._lambda$initView$0$RegisterPhoneActivity2(millis);
    }
}
