/*
 * Bridges MyTimeCount's tick callback to RegisterPhoneActivity2.onCodeTick.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Tick callback for the RegisterPhoneActivity2 countdown. millis is forwarded without conversion.
 */
public final class RegisterPhoneActivity2CodeTick implements MyTimeCount.onTickListesner {
    /**
     * Strong reference kept for this listener's life, so the activity stays reachable as long as a
     * MyTimeCount holds the listener.
     */
    public final RegisterPhoneActivity2 registerPhoneActivity2;

    public RegisterPhoneActivity2CodeTick(RegisterPhoneActivity2 registerPhoneActivity2) {
        this.registerPhoneActivity2 = registerPhoneActivity2;
    }

    @Override
    public final void ontick(long millis) {
        this.registerPhoneActivity2.onCodeTick(millis);
    }
}
