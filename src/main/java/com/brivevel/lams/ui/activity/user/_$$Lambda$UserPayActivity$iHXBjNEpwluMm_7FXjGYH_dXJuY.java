package com.brivevel.lams.ui.activity.user;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;
import utils.UserUtil;

/**
 * Same pattern as in OtherInfoActivity2. The captured UserInfo is fixed for the life of this
 * provider.
 */
public final class _$$Lambda$UserPayActivity$iHXBjNEpwluMm_7FXjGYH_dXJuY implements UserDataProvider.UserInfoProvider {
    public final UserInfo f$0;

    public _$$Lambda$UserPayActivity$iHXBjNEpwluMm_7FXjGYH_dXJuY(UserInfo userInfo) {
        this.f$0 = userInfo;
    }

    @Override
    public final UserInfo getUserInfo(String str) {
        return UserUtil._lambda$onNext$0(this.f$0, str);
    }
}
