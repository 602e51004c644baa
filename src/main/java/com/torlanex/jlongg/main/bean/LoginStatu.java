/*
 * Read-only holder of the nickname, real name and head picture; it has no setters, so any field
 * left unset stays null and callers must allow for that.
 */
package com.torlanex.jlongg.main.bean;

/**
 * The user's personal info as the H5 page gives it after filling it in (JSON).
 */
public class LoginStatu {
    private String nickname;
    private String real_name;
    private String head_pic;

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
