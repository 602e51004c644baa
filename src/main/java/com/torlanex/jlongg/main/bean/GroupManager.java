package com.torlanex.jlongg.main.bean;

import java.util.List;

/**
 * A group (班组) as the server tells it: open or closed, and its members.
 */
public class GroupManager {
    private String group_id;
    private String group_name;
    /** 0 closed */
    private int is_active;
    private List<GroupMemberInfo> member_list;

    public String getGroup_name() {
        return group_name;
    }

    public int getIs_active() {
        return is_active;
    }

    public List<GroupMemberInfo> getMember_list() {
        return member_list;
    }
}
