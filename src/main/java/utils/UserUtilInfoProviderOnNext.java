/*
 * Answers user-info lookups by passing the stored UserInfo and the requested id string to
 * UserUtil.provideFetchedUserInfo and returning its result.
 */
package utils;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;

public final class UserUtilInfoProviderOnNext implements UserDataProvider.UserInfoProvider {
    public final UserInfo userInfo;

    public UserUtilInfoProviderOnNext(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final UserInfo getUserInfo(String str) {
        // Each lookup uses the same UserInfo captured at construction.
        return UserUtil.provideFetchedUserInfo(this.userInfo, str);
    }
}
