package com.belnorex.base.model;

/**
 * The server's current view of the user, as refreshUser answers it.
 */
public class UserDetailResponse {
    private LoginModel.UserVoBean userVo;

    public LoginModel.UserVoBean getUserVo() {
        return userVo;
    }
}
