package com.torlanex.jlongg.db.datacenter.entity;

/**
 * A project of the user, with its group.
 */
public class ProList {
    private String pro_id;
    private String pro_name;
    private String uid;
    private String group_id;
    private String group_name;
    private String work_year;
    private String work_month;
    private int is_agent;

    public String getPro_id() {
        return pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    /** the creator */
    public String getUid() {
        return uid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getWork_year() {
        return work_year;
    }

    public String getWork_month() {
        return work_month;
    }

    public int getIs_agent() {
        return is_agent;
    }
}
