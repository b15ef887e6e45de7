/*
 * Countdown-tick listener that passes each remaining-milliseconds value from MyTimeCount,
 * unchanged, to LoginManualActivity.onCodeTick, and keeps no state between ticks.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

public final class LoginManualActivityCodeTick implements MyTimeCount.onTickListesner {
    public final LoginManualActivity loginManualActivity;

    public LoginManualActivityCodeTick(LoginManualActivity loginManualActivity) {
        this.loginManualActivity = loginManualActivity;
    }

    @Override
    public final void ontick(long millis) {
        this.loginManualActivity.onCodeTick(millis);
    }
}
