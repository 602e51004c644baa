/*
 * Works out millisecond times in the device's time zone: midnight a given number of days away, a
 * fixed number of 24-hour days ahead, whole-day differences, and pattern formatting. getDifferDays
 * truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
 */
package com.jz.basic.tools.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Times in ms: days from now, days between two times, and formatting.
 */
object DateUtils {

    /** The start (00:00) of the day that is days from today. */
    @JvmStatic
    fun getAddCurrentTimeStamp(days: Int): Long = Calendar.getInstance().apply {
        // The days are added before the time fields are zeroed, so at 15:30 with days = 1 the
        // result is 00:00 tomorrow; negative days go back.
        add(Calendar.DAY_OF_MONTH, days)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Now, days later. */
    @JvmStatic
    fun getAddTimeStamp(days: Int): Long = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong())

    /** The whole days from start to end. */
    @JvmStatic
    fun getDifferDays(start: Long, end: Long): Int = TimeUnit.MILLISECONDS.toDays(end - start).toInt()

    /** The time in the pattern (e.g. "yyyy.MM.dd"); "" without a time. */
    @JvmStatic
    fun long2String(pattern: String, time: Long?): String =
        if (time == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
