/*
 * A plain mutable holder with no checks, shared by reference with MonthlyWorkBriefInfoView. The
 * view overwrites the year and month on every setDateInfo call and only reads the end fields, when
 * it decides which arrows to show.
 */
package com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo;

/**
 * The month shown (yearNum, monthNum 1-12) and the latest month that can be shown (end).
 */
public class MonthlyWorkBriefInfoBean {
    private int yearNum;
    private int monthNum;
    /**
     * The view never changes the end fields. Until they are set, both are 0, so the right arrow
     * stays hidden for every real month.
     */
    private int endYearNum;
    private int endMonthNum;

    public int getYearNum() {
        return yearNum;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public int getEndYearNum() {
        return endYearNum;
    }

    public void setEndYearNum(int endYearNum) {
        this.endYearNum = endYearNum;
    }

    public int getEndMonthNum() {
        return endMonthNum;
    }

    public void setEndMonthNum(int endMonthNum) {
        this.endMonthNum = endMonthNum;
    }
}
