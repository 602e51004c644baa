/*
 * Labels each calendar cell; MonthlyCalendarView picks a text colour and a background from the
 * label.
 */
package com.jz.bookkeepingimpl.bean;

/**
 * The kind of a day cell of the month calendar.
 */
public enum MonthlyCalendarEnum {
    /**
     * This kind is checked first, so today is never marked as a future day, a day of another month
     * or the clicked day.
     */
    TODAY,
    /** a past day of the month shown */
    CURRENT_MONTH_DAYS,
    /** a day of the month before, shown in the first row */
    LAST_MONTH_DAYS,
    /** a day of the month after, shown in the last row */
    NEXT_MONTH_DAYS,
    /** a day still to come */
    FUTURE_DAYS,
    /** the day clicked */
    CLICK_DATE
}
