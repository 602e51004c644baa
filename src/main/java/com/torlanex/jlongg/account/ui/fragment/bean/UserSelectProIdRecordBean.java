/*
 * One entry of the per-month project choice: year and month say which month, and proId says which
 * project. UserSelectProInfo keeps a list of these entries.
 */
package com.torlanex.jlongg.account.ui.fragment.bean;

/**
 * The project chosen for one month (year, month 1-12).
 */
public class UserSelectProIdRecordBean {
    private int year;
    private int month;
    private String proId;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
