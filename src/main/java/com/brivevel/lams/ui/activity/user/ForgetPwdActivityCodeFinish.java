/*
 * Countdown-finish listener that calls ForgetPwdActivity.onCodeFinish when the MyTimeCount timer
 * ends, and keeps the activity reachable while this listener is referenced.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

public final class ForgetPwdActivityCodeFinish implements MyTimeCount.onFinishListesner {
    public final ForgetPwdActivity forgetPwdActivity;

    public ForgetPwdActivityCodeFinish(ForgetPwdActivity forgetPwdActivity) {
        this.forgetPwdActivity = forgetPwdActivity;
    }

    @Override
    public final void onfinish() {
        this.forgetPwdActivity.onCodeFinish();
    }
}
