package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Tick callback for the RegisterCodeActivity countdown. millis is forwarded without conversion.
 */
public final class _$$Lambda$RegisterCodeActivity$qDL61luWBQpwSgMetJmNwotnmkw implements MyTimeCount.onTickListesner {
    public final RegisterCodeActivity f$0;

    public _$$Lambda$RegisterCodeActivity$qDL61luWBQpwSgMetJmNwotnmkw(RegisterCodeActivity registerCodeActivity) {
        this.f$0 = registerCodeActivity;
    }

    @Override
    public final void ontick(long millis) {
        this.f$0._lambda$initView$0$RegisterCodeActivity(millis);
    }
}
