/*
 * Describes one row of the server's project list. MonthlyWorkProInfoView matches rows by pro_id or
 * group_id, shows pro_name, and renames rows through the two name setters. Apart from those, only
 * tpl_list can be replaced; every other field is read-only.
 */
package com.torlanex.jlongg.db.datacenter.entity;

import java.util.List;

/**
 * A project of the user, with its group.
 */
public class ProList {
    private String pro_id;
    private String pro_name;
    private String uid;
    /**
     * May be null; MonthlyWorkProInfoView.update checks for null before comparing it.
     */
    private String group_id;
    private String group_name;
    private String work_year;
    private String work_month;
    private int is_agent;
    /** the acting foreman (代班长) of the project, when it has one */
    private JgjAddrList agent_user_info;
    /** the user's default wage templates of the project (点工, 包工) */
    private List<JgjWageTemplate> tpl_list;

    public String getPro_id() {
        return pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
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

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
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

    public JgjAddrList getAgent_user_info() {
        return agent_user_info;
    }

    public List<JgjWageTemplate> getTpl_list() {
        return tpl_list;
    }

    /**
     * Replaces the list reference as a whole.
     */
    public void setTpl_list(List<JgjWageTemplate> tpl_list) {
        this.tpl_list = tpl_list;
    }
}
