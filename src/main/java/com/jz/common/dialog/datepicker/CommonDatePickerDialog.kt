/*
 * A bottom-anchored Dialog wraps a DatePicker from the common_dialog_date_picker layout. The
 * caller sets the range and the lower limit, registers one listener, and then calls onShowNow with
 * the day to preselect. Confirm turns the picker's year, month and day into the start of that day
 * in the default time zone and raises it to the lower limit if it is earlier. Confirm never closes
 * the dialog itself, so the listener has to dismiss it; cancel only dismisses.
 */
package com.jz.common.dialog.datepicker

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.TextView
import com.jz.scaffold.R
import java.util.Calendar

/**
 * A popup at the bottom of the screen to pick a day within a range: a title, cancel and confirm.
 * Confirm tells the complete listener the picked day (its start, in ms; not before the lower
 * limit).
 */
class CommonDatePickerDialog(activity: Activity) : Dialog(activity) {

    private val datePicker: DatePicker
    private val tvTitle: TextView
    private var onCompleteListener: ((Long) -> Unit)? = null
    /**
     * Zero means no clamp for any day after the epoch, since maxOf then always keeps the picked
     * time.
     */
    private var lowerLimit = 0L

    var title: String?
        get() = tvTitle.text?.toString()
        set(value) {
            tvTitle.text = value
        }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.common_dialog_date_picker)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The `!!` makes a layout without these ids fail at construction rather than on the first
        // click.
        datePicker = findViewById<DatePicker>(R.id.date_picker)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            // Clearing first zeroes the hour, minute, second and millisecond; a day picked at
            // 15:30 gives 00:00 of that day, not 15:30.
            val picked = Calendar.getInstance().apply {
                clear()
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            }.timeInMillis
            // Worked case: the picked day starts at 00:00 and lowerLimit is 09:00 of the same day,
            // so the listener gets 09:00; a later day keeps its own 00:00.
            val date = maxOf(picked, lowerLimit)
            // With no listener registered, confirm does nothing and the dialog stays open.
            onCompleteListener?.invoke(date)
        }
    }

    /** The days that can be picked: from start to end. */
    fun setPickerRangDate(start: Calendar, end: Calendar) {
        // Both bounds are the Calendars' exact instants, so their time of day comes along too.
        datePicker.maxDate = end.timeInMillis
        datePicker.minDate = start.timeInMillis
    }

    /** The earliest time (ms) that confirm gives. */
    fun setPickerTimeLowerLimit(millis: Long) {
        lowerLimit = millis
    }

    /**
     * Called with the picked time (ms) on confirm; the listener closes the dialog. The dialog is
     * reused: a later listener replaces the earlier one.
     */
    fun addOnCompleteListener(listener: (Long) -> Unit) {
        // Only one listener is held; there is no list despite the method name.
        onCompleteListener = listener
    }

    /** Shows the dialog with the day of selectedMillis picked. */
    fun onShowNow(selectedMillis: Long) {
        val calendar = Calendar.getInstance().apply { timeInMillis = selectedMillis }
        // DatePicker takes the same zero-based month as Calendar.MONTH, so the value passes
        // through unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        show()
    }
}
