package com.brivevel.lams.ui.activity.user;

import utils.MyTimeCount;

/**
 * Finish callback for the UpdatePwdActivity countdown. Unlike the other screens it targets an
 * initCodeTime handler.
 */
public final class _$$Lambda$UpdatePwdActivity$CrRSoLHH1fee5zyP1_f8frZ_9I0 implements MyTimeCount.onFinishListesner {
    public final UpdatePwdActivity f$0;

    public _$$Lambda$UpdatePwdActivity$CrRSoLHH1fee5zyP1_f8frZ_9I0(UpdatePwdActivity updatePwdActivity) {
        this.f$0 = updatePwdActivity;
    }

    @Override
    public final void onfinish() {
        this.f$0._lambda$initCodeTime$1$UpdatePwdActivity();
    }
}
