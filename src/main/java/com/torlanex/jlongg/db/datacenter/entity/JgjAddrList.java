/*
 * Describes one contact. DBFactory.loadByLocalUid builds it with the three-argument constructor,
 * which leaves tpl_list null. The no-argument constructor leaves every field null.
 */
package com.torlanex.jlongg.db.datacenter.entity;

import java.util.List;

/**
 * A contact (a member of a group).
 */
public class JgjAddrList {
    private String uid;
    private String real_name;
    private String head_pic;
    /** the member's wage templates in the project */
    private List<JgjWageTemplate> tpl_list;

    public JgjAddrList() {
    }

    public JgjAddrList(String uid, String real_name, String head_pic) {
        this.uid = uid;
        this.real_name = real_name;
        this.head_pic = head_pic;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Null for any object built by either constructor here.
     */
    public List<JgjWageTemplate> getTpl_list() {
        return tpl_list;
    }

    public String getReal_name() {
        return real_name;
    }
}
