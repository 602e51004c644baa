package com.torlanex.jlongg.db.datacenter.entity;

/**
 * A contact (a member of a group).
 */
public class JgjAddrList {
    private String real_name;

    public String getReal_name() {
        return real_name;
    }
}
