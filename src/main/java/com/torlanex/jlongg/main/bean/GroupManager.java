/*
 * Read-only holder with no setters: unless the fields are filled from outside, is_active stays 0,
 * which reads as closed, and member_list stays null.
 */
package com.torlanex.jlongg.main.bean;

import java.util.List;

/**
 * A group (班组) as the server tells it: open or closed, and its members.
 */
public class GroupManager {
    /** 0 closed */
    private int is_active;
    private List<GroupMemberInfo> member_list;

    public int getIs_active() {
        return is_active;
    }

    public List<GroupMemberInfo> getMember_list() {
        return member_list;
    }
}
