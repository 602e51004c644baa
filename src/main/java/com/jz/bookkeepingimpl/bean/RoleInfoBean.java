/*
 * Holds the user's role and the last bill's figures as read-only fields.
 */
package com.jz.bookkeepingimpl.bean;

/**
 * The user's role on the server and the last bill: its project and how many records the user
 * made before today (0: none yet).
 */
public class RoleInfoBean {
    /**
     * Boxed, so it is null when the role is absent.
     */
    private Integer role;
    private String proId;
    private int accountsType;

    public Integer getRole() {
        return role;
    }

    public String getProId() {
        return proId;
    }

    public int getAccountsType() {
        return accountsType;
    }
}
