package com.torlanex.jlongg.enumclass;

/**
 * The state of a calendar day.
 */
public enum CalendarState {
    /** today */
    TODAY,
    /** a day of the month shown */
    CURRENT_MONTH_DAY,
    /** a day of the month before */
    PAST_MONTH_DAY,
    /** a day of the month after */
    NEXT_MONTH_DAY,
    /** a day still to come */
    UNREACH_DAY,
    /** the day clicked */
    CLICK_DATE
}
