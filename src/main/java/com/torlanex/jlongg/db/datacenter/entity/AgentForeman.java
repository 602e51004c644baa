/*
 * Holds one acting-foreman message. All fields are read-only through getters except is_show, which
 * the app can set to 1 once the user has been told. is_active tells whether the user was set or
 * unset.
 */
package com.torlanex.jlongg.db.datacenter.entity;

/**
 * A change of acting foreman (代班长) in a project: the user (uid) set or unset as the acting
 * foreman of the foreman's (real_name) project and group.
 */
public class AgentForeman {
    /** msg_type of "you were made acting foreman" */
    public static final String TYPE_AGENT = "agent";

    private String uid;
    private String pro_id;
    private String pro_name;
    private String group_name;
    private String real_name;
    private String msg_type;
    /** 1 set, 0 unset */
    private int is_active;
    /** 1 once the user was told */
    private int is_show;

    public String getUid() {
        return uid;
    }

    public String getPro_id() {
        return pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public int getIs_active() {
        return is_active;
    }

    public int getIs_show() {
        return is_show;
    }

    /**
     * The only setter, so is_show is the only field whose value the app can change.
     */
    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
