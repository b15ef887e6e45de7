/*
 * Countdown-tick listener that passes each remaining-milliseconds value from MyTimeCount,
 * unchanged, to RegisterCodeActivity.onCodeTick, and keeps no state between ticks.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

public final class RegisterCodeActivityCodeTick implements MyTimeCount.onTickListesner {
    public final RegisterCodeActivity registerCodeActivity;

    public RegisterCodeActivityCodeTick(RegisterCodeActivity registerCodeActivity) {
        this.registerCodeActivity = registerCodeActivity;
    }

    @Override
    public final void ontick(long millis) {
        this.registerCodeActivity.onCodeTick(millis);
    }
}
