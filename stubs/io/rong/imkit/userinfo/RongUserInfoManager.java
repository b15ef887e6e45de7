// Stand-in for RongCloud IMKit (not served by any registry): in-memory user-info cache, falling back
// to the provider set through RongIM.setUserInfoProvider.
package io.rong.imkit.userinfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private volatile UserDataProvider.UserInfoProvider provider;
    private volatile boolean cacheProviderAnswers;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** From the cache, else from the provider (cached if asked), else null. */
    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo = cache.get(userId);
        UserDataProvider.UserInfoProvider p = provider;
        if (userInfo == null && p != null) {
            userInfo = p.getUserInfo(userId);
            if (userInfo != null && cacheProviderAnswers) {
                cache.put(userId, userInfo);
            }
        }
        return userInfo;
    }

    /** Used by RongIM.setUserInfoProvider. */
    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProviderAnswers = isCacheUserInfo;
    }

    /** Used by RongIM.refreshUserInfoCache. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        cache.put(userInfo.getUserId(), userInfo);
    }
}
