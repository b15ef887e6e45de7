package com.brivevel.lams.ui.activity.user;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;
import utils.UserUtil;

/**
 * Serves user info to the Rong IM kit from the UserInfo captured at construction. The result is
 * whatever the static helper returns for that object and the requested id.
 */
public final class _$$Lambda$OtherInfoActivity2$qnISbKRFqwGXdS2CwedIZw1kb8o implements UserDataProvider.UserInfoProvider {
    public final UserInfo f$0;

    public _$$Lambda$OtherInfoActivity2$qnISbKRFqwGXdS2CwedIZw1kb8o(UserInfo userInfo) {
        this.f$0 = userInfo;
    }

    @Override
    public final UserInfo getUserInfo(String str) {
        return UserUtil._lambda$onNext$0(this.f$0, str);
    }
}
