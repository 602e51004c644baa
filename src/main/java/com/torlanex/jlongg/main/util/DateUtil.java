/*
 * Two text helpers for months and days; countMonths turns each "year-month" into a month count and
 * subtracts the two.
 */
package com.torlanex.jlongg.main.util;

/**
 * Dates as the pages write them.
 */
public class DateUtil {

    /** A month or day as two digits: 3 gives "03". */
    public static String getStringDay(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * The months from one "year-month" to another, both counted: "2024-1" to "2024-3" gives 3.
     * Throws when a text is not of that form.
     */
    public static int countMonths(String from, String to) {
        return monthIndex(to) - monthIndex(from) + 1;
    }

    private static int monthIndex(String yearMonth) {
        String[] parts = yearMonth.split("-");
        // The count is year * 12 + month - 1, so "5-11" is 70 and "6-2" is 73, which makes
        // countMonths 4. Spaces around the parts are trimmed, and a "to" earlier than "from" gives
        // 0 or less.
        return Integer.parseInt(parts[0].trim()) * 12 + Integer.parseInt(parts[1].trim()) - 1;
    }
}
