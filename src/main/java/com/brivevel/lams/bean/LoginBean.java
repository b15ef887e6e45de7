/*
 * The deserialized login reply, with the account and its description as nested objects.
 * Baseapplicton and PayActivity read it through SPutils.getLoginInfo and sign their requests with
 * the account's id and token.
 */
package com.brivevel.lams.bean;

/**
 * The logged-in user: the account and its description.
 */
public class LoginBean {
    /**
     * Stays null if the reply has no such key.
     */
    private AppUser appUser;
    private UserDesc userDesc;

    public AppUser getAppUser() {
        return appUser;
    }

    public UserDesc getUserDesc() {
        return userDesc;
    }

    public static class AppUser {
        private String id;
        private String token;
        private int sex;
        private int vipState;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        /**
         * The token is the only value that can be replaced here; the id and the other fields stay
         * as they were parsed.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public int getSex() {
            return sex;
        }

        public int getVipState() {
            return vipState;
        }
    }

    public static class UserDesc {
        /**
         * An int that is 0 when the reply lacks it.
         */
        private int authWechat;

        public int getAuthWechat() {
            return authWechat;
        }
    }
}
