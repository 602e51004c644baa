/*
 * Builds a month calendar in code inside a DialogFragment and returns the chosen days to a
 * listener. showMonth() redraws the whole grid from the fields month, recordedDays and
 * selectedDays. toggle() changes selectedDays and then redraws, so the grid keeps no state of its
 * own. The confirm button turns the chosen days into start-of-day DateTimes in the order they were
 * chosen, dismisses the dialog, then calls the listener.
 */
package com.torlanex.jlongg.account.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the dates to record (e.g. a supplementary record): a month of days from Sunday with
 * arrows to the months around; days already recorded are marked and cannot be picked, nor days to
 * come when onlyPast. One date, or several (up to maxCount when above 0) when multiple. The
 * project (proId) and worker (workerUid) are those of the records; their recorded days are given.
 */
public class DialogMultipartSelectDate extends DialogFragment {

    /** The dates picked (in order of picking), the account type, whether any was picked. */
    public interface SelectDateListener {
        void onSelected(List<DateTime> selectedDateTimes, int accountType, boolean isSelected);
    }

    private final String tip;
    private final boolean multiple;
    private final int maxCount;
    private final boolean onlyPast;
    private final int accountType;
    /**
     * Held as LocalDate, so the time part of the given DateTimes plays no role: any time on a day
     * marks the whole day.
     */
    private final List<LocalDate> recordedDays = new ArrayList<>();
    /**
     * Kept in the order of choosing. It may hold days of other months, which stay chosen while the
     * user moves between months.
     */
    private final List<LocalDate> selectedDays = new ArrayList<>();
    /**
     * Always the first of a month. showMonth sets it only for months it accepts.
     */
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private SelectDateListener listener;
    private TextView monthText;
    private GridLayout days;

    public DialogMultipartSelectDate() {
        // The no-argument form: one day only, no limit, past days only, accountType 1 and no
        // recorded days.
        this("", false, 0, true, "", "", 1, new ArrayList<>());
    }

    public DialogMultipartSelectDate(String tip, boolean multiple, int maxCount, boolean onlyPast, String proId,
                                     String workerUid, int accountType, ArrayList<DateTime> alreadyExistRecordDates) {
        this.tip = tip;
        this.multiple = multiple;
        this.maxCount = maxCount;
        this.onlyPast = onlyPast;
        this.accountType = accountType;
        for (DateTime date : alreadyExistRecordDates) {
            recordedDays.add(date.toLocalDate());
        }
    }

    public void setListener(SelectDateListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(24, 24, 24, 24);
        TextView tipText = new TextView(getContext());
        tipText.setText(tip);
        layout.addView(tipText);
        LinearLayout header = new LinearLayout(getContext());
        header.addView(text("‹", v -> showMonth(month.minusMonths(1))));
        // Both monthText and days are created before the first showMonth call, which writes into
        // them. showMonth must not run before onCreateView has set them.
        monthText = text("", null);
        // Width 0 with weight 1 lets the month title take all the room between the two arrows.
        header.addView(monthText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(text("›", v -> showMonth(month.plusMonths(1))));
        layout.addView(header);
        days = new GridLayout(getContext());
        days.setColumnCount(7);
        layout.addView(days);
        // Example: choosing the 5th and then the 3rd gives [5th, 3rd] at 00:00 in the default
        // zone. With nothing chosen, the list is empty and isSelected is false.
        layout.addView(text("确定", v -> {
            List<DateTime> selected = new ArrayList<>();
            for (LocalDate day : selectedDays) {
                selected.add(day.toDateTimeAtStartOfDay());
            }
            dismiss();
            if (listener != null) {
                listener.onSelected(selected, accountType, !selected.isEmpty());
            }
        }));
        showMonth(month);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog spans the screen's width, shared by the month's seven columns.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showMonth(LocalDate first) {
        // Refuses a month whose first day is after today, so the right arrow stops at the current
        // month. The current month's first day is never after today, so that month always shows.
        // Example: on the 15th of a month, the first of the next month is after today and is
        // refused.
        if (onlyPast && first.isAfter(LocalDate.now())) {
            return;
        }
        month = first;
        monthText.setText(first.getYear() + "年" + first.getMonthOfYear() + "月");
        days.removeAllViews();
        // Joda numbers Monday 1 to Sunday 7, so % 7 turns Sunday into 0. A month starting on a
        // Wednesday (3) gets three blank cells; one starting on a Sunday (7) gets none.
        for (int i = 0; i < first.getDayOfWeek() % 7; i++) {
            addDay(text("", null));
        }
        // Steps one day at a time until the month number changes, so 28 to 31 day cells follow the
        // blanks.
        for (LocalDate day = first; day.getMonthOfYear() == first.getMonthOfYear(); day = day.plusDays(1)) {
            final LocalDate date = day;
            boolean recorded = recordedDays.contains(day);
            // A recorded day is disabled even in the past. With onlyPast, days after today are
            // disabled, but today can still be chosen.
            boolean enabled = !recorded && !(onlyPast && day.isAfter(LocalDate.now()));
            // A disabled cell gets a null listener, so tapping it does nothing. Recorded days show
            // their mark on a second line.
            TextView cell = text(day.getDayOfMonth() + (recorded ? "\n已记" : ""), enabled ? v -> toggle(date) : null);
            cell.setTextColor(enabled ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            // The background follows selectedDays, so a chosen day is highlighted again when its
            // month is shown again.
            cell.setBackgroundColor(selectedDays.contains(day) ? Color.parseColor("#2E7CF6") : Color.TRANSPARENT);
            addDay(cell);
        }
    }

    /** Adds a cell to the month: the seven columns share the dialog's width. */
    private void addDay(TextView cell) {
        // Width 0 with a column weight of 1 splits the grid's width equally over the seven
        // columns.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        days.addView(cell, params);
    }

    private void toggle(LocalDate day) {
        // Tapping a chosen day removes it and redraws, and that path never reaches the limit
        // check.
        if (selectedDays.remove(day)) {
            showMonth(month);
            return;
        }
        // Single mode replaces the earlier choice, and multiple mode stops at maxCount when
        // maxCount is above 0. Example: with maxCount 3 and three days chosen, a fourth tap is
        // ignored until one is removed.
        if (!multiple) {
            selectedDays.clear();
        } else if (maxCount > 0 && selectedDays.size() >= maxCount) {
            return;
        }
        selectedDays.add(day);
        showMonth(month);
    }

    /**
     * One maker for every cell, arrow and button. With a null listener, a tap does nothing.
     */
    private TextView text(String text, View.OnClickListener onClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // The minimum width and padding are raw pixels, not dp.
        view.setMinWidth(96);
        view.setPadding(8, 16, 8, 16);
        view.setOnClickListener(onClick);
        return view;
    }
}
