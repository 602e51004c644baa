/*
 * Pairs one calendar cell's date, kind and record. The date is fixed, while the kind changes on
 * clicks and the record is replaced each time the month's records arrive.
 */
package com.jz.bookkeepingimpl.bean;

import org.joda.time.DateTime;

/**
 * One day cell of the month calendar: its date, its kind and its record (null when nothing is
 * recorded that day).
 */
public class MonthlyCalendarBean {
    /**
     * Set to the start of the day in the default time zone; cells are compared through
     * toLocalDate.
     */
    private final DateTime dateTime;
    private MonthlyCalendarEnum monthlyCalendarEnum;
    private MainRecordBean bookAccountBean;

    public MonthlyCalendarBean(DateTime dateTime, MonthlyCalendarEnum monthlyCalendarEnum) {
        this.dateTime = dateTime;
        this.monthlyCalendarEnum = monthlyCalendarEnum;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public MonthlyCalendarEnum getMonthlyCalendarEnum() {
        return monthlyCalendarEnum;
    }

    public void setMonthlyCalendarEnum(MonthlyCalendarEnum monthlyCalendarEnum) {
        this.monthlyCalendarEnum = monthlyCalendarEnum;
    }

    public MainRecordBean getBookAccountBean() {
        return bookAccountBean;
    }

    public void setBookAccountBean(MainRecordBean bookAccountBean) {
        this.bookAccountBean = bookAccountBean;
    }
}
