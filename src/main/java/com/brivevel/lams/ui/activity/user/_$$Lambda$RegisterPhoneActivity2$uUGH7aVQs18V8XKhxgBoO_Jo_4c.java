package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Finish callback paired with the tick listener above. It takes no arguments.
 */
public final class _$$Lambda$RegisterPhoneActivity2$uUGH7aVQs18V8XKhxgBoO_Jo_4c implements MyTimeCount.onFinishListesner {
    public final RegisterPhoneActivity2 f$0;

    public _$$Lambda$RegisterPhoneActivity2$uUGH7aVQs18V8XKhxgBoO_Jo_4c(RegisterPhoneActivity2 registerPhoneActivity2) {
        this.f$0 = registerPhoneActivity2;
    }

    @Override
    public final void onfinish() {
        this.f$0._lambda$initView$1$RegisterPhoneActivity2();
    }
}
