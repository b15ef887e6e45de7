/*
 * Countdown-finish listener that calls RegisterPhoneActivity2.onCodeFinish when the MyTimeCount
 * timer ends, and keeps that activity reachable while this listener is referenced.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

public final class RegisterPhoneActivity2CodeFinish implements MyTimeCount.onFinishListesner {
    public final RegisterPhoneActivity2 registerPhoneActivity2;

    public RegisterPhoneActivity2CodeFinish(RegisterPhoneActivity2 registerPhoneActivity2) {
        this.registerPhoneActivity2 = registerPhoneActivity2;
    }

    @Override
    public final void onfinish() {
        this.registerPhoneActivity2.onCodeFinish();
    }
}
