package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Tick half of a countdown pair. Each tick's millis value reaches ForgetPwdActivity unchanged.
 */
public final class _$$Lambda$ForgetPwdActivity$C0V1JJg7HaaTMNoA_iL1xHHBFVY implements MyTimeCount.onTickListesner {
    public final ForgetPwdActivity f$0;

    public _$$Lambda$ForgetPwdActivity$C0V1JJg7HaaTMNoA_iL1xHHBFVY(ForgetPwdActivity forgetPwdActivity) {
        this.f$0 = forgetPwdActivity;
    }

    @Override
    public final void ontick(long millis) {
        this.f$0._lambda$initView$0$ForgetPwdActivity(millis);
    }
}
