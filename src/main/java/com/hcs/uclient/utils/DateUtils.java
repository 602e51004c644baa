/*
 * Gives today's and yesterday's date as eight-digit yyyyMMdd strings, built with Joda's LocalDate
 * in the device's default time zone.
 */
package com.hcs.uclient.utils;

import org.joda.time.LocalDate;

/**
 * Dates as the server takes them.
 */
public class DateUtils {

    private static final String NO_LINE = "yyyyMMdd";

    /** Today, as yyyyMMdd. */
    public static String getTodayDateNoLine() {
        return LocalDate.now().toString(NO_LINE);
    }

    /** Yesterday, as yyyyMMdd. */
    public static String getYesTodayDateNoLine() {
        return LocalDate.now().minusDays(1).toString(NO_LINE);
    }
}
