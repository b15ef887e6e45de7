/*
 * Countdown-tick listener that passes each remaining-milliseconds value from MyTimeCount,
 * unchanged, to UpdatePwdActivity.onCodeTick, and keeps no state of its own.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

public final class UpdatePwdActivityCodeTick implements MyTimeCount.onTickListesner {
    public final UpdatePwdActivity updatePwdActivity;

    public UpdatePwdActivityCodeTick(UpdatePwdActivity updatePwdActivity) {
        this.updatePwdActivity = updatePwdActivity;
    }

    @Override
    public final void ontick(long millis) {
        this.updatePwdActivity.onCodeTick(millis);
    }
}
