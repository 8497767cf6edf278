/*
 * Holds the result of an invite code check: the inviter's nickname and selfie, a message, and two
 * int flags.
 */
package com.lansarix.lord.bean.response;

public class CheckInviteCodeBean {
    private String nickname;//邀请人昵称
    private String selfie;//邀请人头像
    private String message;//提示
    /**
     * Both flags are ints rather than booleans and read 0 when unset; nothing in this class maps a
     * value to a meaning, so callers compare against the values the response uses.
     */
    private int isPreRegisterUser;// 是否是预注册用户
    private int isValid; //是否有效


    public int getIsPreRegisterUser() {
        return isPreRegisterUser;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setIsPreRegisterUser(int isPreRegisterUser) {
        this.isPreRegisterUser = isPreRegisterUser;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }
}
