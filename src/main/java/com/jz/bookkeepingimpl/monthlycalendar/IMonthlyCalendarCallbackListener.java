/*
 * Lists the events that MonthlyCalendarViewContainer sends to each added listener: page changes,
 * cell clicks, arrived records and the three record buttons.
 */
package com.jz.bookkeepingimpl.monthlycalendar;

import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.MonthlyCalendarBean;

/**
 * What the month calendar tells its page.
 */
public interface IMonthlyCalendarCallbackListener {
    /** The month shown (position 0 is January of last year). */
    void onPageSelected(int position, int year, int month);

    /**
     * Sent for a click on any cell, after a clicked past day of the month has been marked.
     */
    void onMonthlyCalendarItemClick(MonthlyCalendarBean monthlyCalendarBean);

    /** The month's records arrived: its figures to show. */
    void onNotifyUpdateMonthlyStatisticsInfo(MainRecordBean mainRecordBean);

    /** The month's records arrived: time to check the supplement (补记) tag. */
    void onCheckSupplementRecordTag();

    /** 记账 */
    void onRecordAccount();

    /** 记工 */
    void onRecordWork();

    /** 拍照打卡 */
    void onPunchCardByCamera();
}
