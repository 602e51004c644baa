package com.jz.bookkeepingimpl.bean;

/**
 * Record figures of a day (or a month): duty hours, overtime hours, income, number of records.
 */
public class MainRecordBean {
    private String workHours;
    private String overtimeHours;
    private String amounts;
    private int billNum;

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
