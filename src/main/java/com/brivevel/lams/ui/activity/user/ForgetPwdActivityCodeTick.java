/*
 * Countdown-tick listener that passes each remaining-milliseconds value from MyTimeCount,
 * unchanged, to ForgetPwdActivity.onCodeTick, and keeps no state of its own.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

public final class ForgetPwdActivityCodeTick implements MyTimeCount.onTickListesner {
    public final ForgetPwdActivity forgetPwdActivity;

    public ForgetPwdActivityCodeTick(ForgetPwdActivity forgetPwdActivity) {
        this.forgetPwdActivity = forgetPwdActivity;
    }

    @Override
    public final void ontick(long millis) {
        this.forgetPwdActivity.onCodeTick(millis);
    }
}
