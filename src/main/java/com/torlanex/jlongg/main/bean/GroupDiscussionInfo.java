/*
 * Plain data holder with a getter and a setter for each field and no checks. Server ids (group_id,
 * pro_id) are kept beside local ids (local_group_id, local_pro_id) for the same group and project.
 * GroupManagerActivity.actionStart reads group_id, pro_id and create_uid from it. Unset strings
 * are null and unset times are 0.
 */
package com.torlanex.jlongg.main.bean;

/**
 * A group (班组) chat kept in the local database, with its project. Times are in seconds.
 */
public class GroupDiscussionInfo {
    private String group_id;
    private String local_group_id;
    private String group_name;
    private String pro_id;
    private String local_pro_id;
    private String pro_name;
    private String class_type;
    private String create_uid;
    /**
     * Both times are counted in seconds, so they must be multiplied by 1000 before being passed to
     * APIs that take milliseconds, such as java.util.Date.
     */
    private long sort_time;
    private long create_time;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getLocal_group_id() {
        return local_group_id;
    }

    public void setLocal_group_id(String local_group_id) {
        this.local_group_id = local_group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getLocal_pro_id() {
        return local_pro_id;
    }

    public void setLocal_pro_id(String local_pro_id) {
        this.local_pro_id = local_pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public void setCreate_uid(String create_uid) {
        this.create_uid = create_uid;
    }

    public long getSort_time() {
        return sort_time;
    }

    public void setSort_time(long sort_time) {
        this.sort_time = sort_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
