/*
 * Builds its view in code: a row with 取消 and 确定, then a year wheel and a month wheel side by side.
 * The year wheel spans last year and this year. limitMonths sets the month wheel's top value from
 * the chosen year, both at construction and whenever the user turns the year wheel. 确定 dismisses
 * first and then reports the values and their positions.
 */
package com.torlanex.jlongg.main.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torlanex.jlongg.main.util.BackGroundUtil;

import java.util.Calendar;

/**
 * A bottom popup with a year wheel (last year and this year) and a month wheel, starting at the
 * month given; 确定 gives the choice to the listener. Closing it undoes the page's dimming.
 */
public class WheelViewSelectYearAndMonth extends PopupWindow {

    /** The year and month chosen, as text, with their places in the wheels. */
    public interface SelectYearAndMonthListener {
        void onSelected(String selectYear, int selectYearPosition, String selectMonth, int selectMonthPosition);
    }

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final boolean canChooseFutureMonth;
    private final int thisYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
     */
    private final int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public WheelViewSelectYearAndMonth(Activity activity, SelectYearAndMonthListener listener, int yearNum, int monthNum,
                                       boolean canChooseFutureMonth) {
        super(activity);
        this.canChooseFutureMonth = canChooseFutureMonth;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = button(activity, "取消");
        TextView confirm = button(activity, "确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        LinearLayout wheels = new LinearLayout(activity);
        yearWheel = new NumberPicker(activity);
        yearWheel.setMinValue(thisYear - 1);
        yearWheel.setMaxValue(thisYear);
        // With only two years the wheel does not wrap, so setValue clamps: a yearNum before last
        // year shows last year, and a later one shows this year.
        yearWheel.setValue(yearNum);
        // setValue does not fire this listener, so limitMonths runs here only when the user turns
        // the wheel, and monthWheel is set by then.
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> limitMonths());
        monthWheel = new NumberPicker(activity);
        monthWheel.setMinValue(1);
        // This must come after the month wheel exists and before setValue(monthNum), so the start
        // month is held to the allowed top. With future months barred and this month March, a
        // start of May in this year shows March.
        limitMonths();
        monthWheel.setValue(monthNum);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(wheels);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        // Runs on every close, whether by 取消, by 确定, by the back key or by a touch outside.
        setOnDismissListener(() -> BackGroundUtil.backgroundAlpha(activity, 1f));
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            dismiss();
            // Positions count from the start of each wheel: last year is 0 and this year is 1, and
            // month 3 is reported as "3" with position 2. The month text is not zero-padded;
            // DateUtil.getStringDay turns 3 into "03".
            listener.onSelected(String.valueOf(yearWheel.getValue()), yearWheel.getValue() - yearWheel.getMinValue(),
                    String.valueOf(monthWheel.getValue()), monthWheel.getValue() - 1);
        });
    }

    /** Months after this one are not offered unless future months may be chosen. */
    private void limitMonths() {
        // With future months barred and this month March, this year allows 1 to 3 and last year
        // allows 1 to 12. Lowering the top value also pulls a higher chosen month down to it.
        monthWheel.setMaxValue(!canChooseFutureMonth && yearWheel.getValue() == thisYear ? thisMonth : 12);
    }

    private static TextView button(Activity activity, String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 36, 0, 36);
        return button;
    }
}
