package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Countdown-finish listener that calls RegisterCodeActivity.onCodeFinish when the MyTimeCount
 * timer ends, and keeps the activity reachable while this listener is referenced.
 */
public final class RegisterCodeActivityCodeFinish implements MyTimeCount.onFinishListesner {
    public final RegisterCodeActivity registerCodeActivity;

    public RegisterCodeActivityCodeFinish(RegisterCodeActivity registerCodeActivity) {
        this.registerCodeActivity = registerCodeActivity;
    }

    @Override
    public final void onfinish() {
        this.registerCodeActivity.onCodeFinish();
    }
}
