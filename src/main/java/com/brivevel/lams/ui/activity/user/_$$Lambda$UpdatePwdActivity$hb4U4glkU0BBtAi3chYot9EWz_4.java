package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Tick callback for the same countdown. millis is forwarded without conversion.
 */
public final class _$$Lambda$UpdatePwdActivity$hb4U4glkU0BBtAi3chYot9EWz_4 implements MyTimeCount.onTickListesner {
    public final UpdatePwdActivity f$0;

    public _$$Lambda$UpdatePwdActivity$hb4U4glkU0BBtAi3chYot9EWz_4(UpdatePwdActivity updatePwdActivity) {
        this.f$0 = updatePwdActivity;
    }

    @Override
    public final void ontick(long millis) {
        this.f$0._lambda$initCodeTime$0$UpdatePwdActivity(millis);
    }
}
