/*
 * Forwards the end of the countdown to LoginManualActivity.onCodeFinish, which re-enables the code
 * button and sets its text to ask again.
 */
package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Finish callback for the LoginManualActivity countdown. It takes no arguments.
 */
public final class LoginManualActivityCodeFinish implements MyTimeCount.onFinishListesner {
    public final LoginManualActivity loginManualActivity;

    public LoginManualActivityCodeFinish(LoginManualActivity loginManualActivity) {
        this.loginManualActivity = loginManualActivity;
    }

    @Override
    public final void onfinish() {
        this.loginManualActivity.onCodeFinish();
    }
}
