/*
 * Rong IM user-info provider that answers each lookup by passing the UserInfo captured at
 * construction and the requested id to UserUtil.provideFetchedUserInfo.
 */
package com.brivevel.lams.ui.activity.user;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;
import utils.UserUtil;

public final class UserPayActivityInfoProvider implements UserDataProvider.UserInfoProvider {
    public final UserInfo userInfo;

    public UserPayActivityInfoProvider(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final UserInfo getUserInfo(String userId) {
        return UserUtil.provideFetchedUserInfo(this.userInfo, userId);
    }
}
