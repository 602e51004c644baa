/*
 * Holds one day's or one month's record figures as strings and counts. A month's object nests its
 * total and its days, and each day is matched to a calendar cell by its date string.
 */
package com.jz.bookkeepingimpl.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Record figures of a day (or a month): duty hours, overtime hours, income, number of records.
 * A month's answer also holds its total and its days (list, each with its date yyyyMMdd).
 */
public class MainRecordBean {
    private String workHours;
    private String overtimeHours;
    private String amounts;
    private int billNum;
    /** number of work records (the others are accounts) */
    private int workNum;
    private String date;
    private MainRecordBean total;
    private List<MainRecordBean> list;

    /** A month with no records. */
    public static MainRecordBean getEmptyBean() {
        MainRecordBean bean = new MainRecordBean();
        // The list is empty rather than null so the calendar can loop over it; total and the
        // figures stay null and the counts stay 0.
        bean.list = new ArrayList<>();
        return bean;
    }

    /** Whether the day holds a work record. */
    public boolean isWorkValue() {
        // A day with workNum 0 and billNum 2 is shown as an account day with its bill count.
        return workNum > 0;
    }

    public String getDate() {
        return date;
    }

    public MainRecordBean getTotal() {
        return total;
    }

    public List<MainRecordBean> getList() {
        return list;
    }

    public String getWorkHours() {
        return workHours;
    }

    public String getOvertimeHours() {
        return overtimeHours;
    }

    public String getAmounts() {
        return amounts;
    }

    public int getBillNum() {
        return billNum;
    }
}
