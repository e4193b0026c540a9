/*
 * Stored as JSON by AppUtil. A freshly built model has userVo and userTokenVo set to null, which
 * AppUtil.isLogin treats as logged out.
 */
package com.belnorex.base.model;

/**
 * The logged-in user and the token that the server gave.
 */
public class LoginModel {
    private UserVoBean userVo;
    private UserTokenVoBean userTokenVo;

    public UserVoBean getUserVo() {
        return userVo;
    }

    /**
     * Only the user has a setter, so AppUtil.saveUserVo can replace it and keep the saved token.
     */
    public void setUserVo(UserVoBean userVo) {
        this.userVo = userVo;
    }

    public UserTokenVoBean getUserTokenVo() {
        return userTokenVo;
    }

    public static class UserVoBean {
        private long userId;
        private String phone;
        private String nickName;
        private boolean vip;
        /**
         * AppUtil.getVipBtText passes this value to new Date, so there it is read as milliseconds
         * since the epoch.
         */
        private long vipExpireTime;

        public long getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean isVip() {
            return vip;
        }

        public long getVipExpireTime() {
            return vipExpireTime;
        }
    }

    public static class UserTokenVoBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
