package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Finish callback paired with the tick listener above. It forwards no value.
 */
public final class _$$Lambda$RegisterCodeActivity$rUJUYXX6zCBxZ2s4Ud0k8YsSbe4 implements MyTimeCount.onFinishListesner {
    public final RegisterCodeActivity f$0;

    public _$$Lambda$RegisterCodeActivity$rUJUYXX6zCBxZ2s4Ud0k8YsSbe4(RegisterCodeActivity registerCodeActivity) {
        this.f$0 = registerCodeActivity;
    }

    @Override
    public final void onfinish() {
        this.f$0._lambda$initView$1$RegisterCodeActivity();
    }
}
