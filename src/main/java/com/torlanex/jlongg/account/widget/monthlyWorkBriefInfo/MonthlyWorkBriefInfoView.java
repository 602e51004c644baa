/*
 * Lays out the month bar and sends the user's taps to the page instead of changing the month
 * itself. An arrow tap works out the month before or after and passes it to switchDate. A tap on
 * the month passes the current month to showDateChooseDialog. What is displayed changes only when
 * the page calls setDateInfo or setMonthlyWorkBriefInfoBean. The bean is the state shared between
 * the taps and the display, and the three figures read "0" until setMonthStatisticsInfo is given a
 * total.
 */
package com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.torlanex.jlongg.databinding.MonthlyWorkBriefInfoView2Binding;

/**
 * The month bar: the month shown with arrows to the month before and after (from January of last
 * year to the end month), a tap on the month to choose one, and the month's figures.
 */
public class MonthlyWorkBriefInfoView extends LinearLayout {
    private final MonthlyWorkBriefInfoView2Binding binding;
    /**
     * The default bean lets taps work before the page supplies one, but its end month is 0 until
     * replaced.
     */
    private MonthlyWorkBriefInfoBean bean = new MonthlyWorkBriefInfoBean();
    private MonthlyWorkBriefInfoViewInteractionInterface interactionInterface;

    /** What the bar asks its page. */
    public interface MonthlyWorkBriefInfoViewInteractionInterface {
        /** An arrow was tapped: show that month. */
        void switchDate(int targetYear, int targetMonth);

        /** The month was tapped: let the user choose one. */
        void showDateChooseDialog(int yearNum, int monthNum);
    }

    public MonthlyWorkBriefInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with this view as the parent, so the layout's views become children of this
        // vertical LinearLayout.
        binding = MonthlyWorkBriefInfoView2Binding.inflate(LayoutInflater.from(context), this);
        binding.imgLeftArrowsOfMonthCalendar.setOnClickListener(v -> switchBy(-1));
        binding.imgRightArrowsOfMonthCalendar.setOnClickListener(v -> switchBy(1));
        binding.txtMonthOfMonthCalendar.setOnClickListener(v -> {
            if (interactionInterface != null) {
                interactionInterface.showDateChooseDialog(getCurrentYear(), getCurrentMonth());
            }
        });
        // Starts every figure at "0".
        setMonthStatisticsInfo(null);
    }

    /**
     * Counts months from year 0 with a 0-based month, so there is no range check here. For
     * example, January 2024 is 2024*12+0 = 24288, and a left tap gives 24287, which is year 2023,
     * 24287 % 12 + 1 = 12, so December 2023. Only the arrows' visibility, set in setDateInfo,
     * limits how far the user can go.
     */
    private void switchBy(int months) {
        int index = bean.getYearNum() * 12 + bean.getMonthNum() - 1 + months;
        if (interactionInterface != null) {
            interactionInterface.switchDate(index / 12, index % 12 + 1);
        }
    }

    /**
     * The view keeps the caller's object, so later setDateInfo calls write into it. setDateInfo
     * runs after the swap so that the arrows use the new end month.
     */
    public void setMonthlyWorkBriefInfoBean(MonthlyWorkBriefInfoBean bean) {
        this.bean = bean;
        setDateInfo(bean.getYearNum(), bean.getMonthNum());
    }

    public void setInteractionInterface(MonthlyWorkBriefInfoViewInteractionInterface interactionInterface) {
        this.interactionInterface = interactionInterface;
    }

    /** Shows the month; an arrow shows only where there is a month to go to (January of last year to the end month). */
    public void setDateInfo(int year, int month) {
        bean.setYearNum(year);
        bean.setMonthNum(month);
        binding.txtYearOfMonthCalendar.setText(year + "年");
        binding.txtMonthOfMonthCalendar.setText(month + "月");
        int end = bean.getEndYearNum() * 12 + bean.getEndMonthNum();
        // Both sides use year*12 + 1-based month. Take an end of June 2024. The left arrow shows
        // only above (2023)*12+1 = 24277, so January 2023 (24277) hides it and February 2023 shows
        // it. The right arrow shows only below 2024*12+6 = 24294, so June 2024 hides it.
        binding.imgLeftArrowsOfMonthCalendar.setVisibility(year * 12 + month > (bean.getEndYearNum() - 1) * 12 + 1 ? VISIBLE : INVISIBLE);
        binding.imgRightArrowsOfMonthCalendar.setVisibility(year * 12 + month < end ? VISIBLE : INVISIBLE);
    }

    public int getCurrentYear() {
        return bean.getYearNum();
    }

    public int getCurrentMonth() {
        return bean.getMonthNum();
    }

    /** The month's figures (its total), or none (0). */
    public void setMonthStatisticsInfo(MainRecordBean total) {
        // A null total resets all three values to "0".
        binding.txtMonthNormalWorkValue.setText(total == null ? "0" : total.getWorkHours());
        binding.txtMonthOvertimeWorkValue.setText(total == null ? "0" : total.getOvertimeHours());
        binding.txtMonthAmountsValue.setText(total == null ? "0" : total.getAmounts());
    }
}
