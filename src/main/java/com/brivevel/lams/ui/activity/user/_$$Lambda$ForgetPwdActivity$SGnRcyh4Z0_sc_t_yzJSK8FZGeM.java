package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Finish half of the same countdown. It carries no value, so anything to reset must already be
 * held by the activity.
 */
public final class _$$Lambda$ForgetPwdActivity$SGnRcyh4Z0_sc_t_yzJSK8FZGeM implements MyTimeCount.onFinishListesner {
    public final ForgetPwdActivity f$0;

    public _$$Lambda$ForgetPwdActivity$SGnRcyh4Z0_sc_t_yzJSK8FZGeM(ForgetPwdActivity forgetPwdActivity) {
        this.f$0 = forgetPwdActivity;
    }

    @Override
    public final void onfinish() {
        this.f$0._lambda$initView$1$ForgetPwdActivity();
    }
}
