/*
 * Countdown-finish listener that calls UpdatePwdActivity.onCodeFinish when the MyTimeCount timer
 * ends, and keeps the activity reachable while this listener is referenced.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

public final class UpdatePwdActivityCodeFinish implements MyTimeCount.onFinishListesner {
    public final UpdatePwdActivity updatePwdActivity;

    public UpdatePwdActivityCodeFinish(UpdatePwdActivity updatePwdActivity) {
        this.updatePwdActivity = updatePwdActivity;
    }

    @Override
    public final void onfinish() {
        this.updatePwdActivity.onCodeFinish();
    }
}
