/*
 * Builds one month's calendar as six rows of seven TextView cells, starting on the Sunday on or
 * before the 1st, with one bean per cell at the same index. The constructor sets each cell's kind
 * once. Clicks move the CLICK_DATE mark, and setItemAccountData attaches records by date string.
 * Every change ends in refresh, which rewrites the text and colours of all 42 cells from the
 * beans.
 */
package com.jz.bookkeepingimpl.monthlycalendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.MonthlyCalendarBean;
import com.jz.bookkeepingimpl.bean.MonthlyCalendarEnum;

import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One month of the calendar: six weeks from Sunday, each day with its record. Today, the days of
 * the months around, the days to come and the day clicked look different; the supplement (补记)
 * tag marks yesterday.
 */
@SuppressLint("ViewConstructor")
public class MonthlyCalendarView extends LinearLayout {
    private final MonthlyCalendarViewContainer container;
    private final LocalDate firstDay;
    private final MonthlyCalendarBean[] beans = new MonthlyCalendarBean[42];
    private final TextView[] cells = new TextView[42];
    private boolean showSupplementTag;

    MonthlyCalendarView(Context context, MonthlyCalendarViewContainer container, int year, int month) {
        super(context);
        this.container = container;
        setOrientation(VERTICAL);
        firstDay = new LocalDate(year, month, 1);
        // Joda numbers Monday 1 to Sunday 7, so % 7 gives the days since Sunday. A month starting
        // on a Wednesday (3) starts the grid three days earlier, and one starting on a Sunday
        // starts on the 1st.
        LocalDate day = firstDay.minusDays(firstDay.getDayOfWeek() % 7);
        LocalDate today = LocalDate.now();
        int height = (int) (52 * getResources().getDisplayMetrics().density);
        // 42 cells always cover the month, since at most 6 leading days plus 31 days is 37.
        for (int i = 0; i < 42; i++, day = day.plusDays(1)) {
            if (i % 7 == 0) {
                addView(new LinearLayout(context), new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            // Today comes first, then another month's day (before or after the 1st), then a day
            // after today; whatever is left is a past day of this month.
            MonthlyCalendarEnum kind = day.equals(today) ? MonthlyCalendarEnum.TODAY
                    : day.getMonthOfYear() != month ? (day.isBefore(firstDay) ? MonthlyCalendarEnum.LAST_MONTH_DAYS : MonthlyCalendarEnum.NEXT_MONTH_DAYS)
                    : day.isAfter(today) ? MonthlyCalendarEnum.FUTURE_DAYS : MonthlyCalendarEnum.CURRENT_MONTH_DAYS;
            beans[i] = new MonthlyCalendarBean(day.toDateTimeAtStartOfDay(), kind);
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(11);
            final MonthlyCalendarBean bean = beans[i];
            cell.setOnClickListener(v -> onCellClick(bean));
            cells[i] = cell;
            ((LinearLayout) getChildAt(i / 7)).addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    private void onCellClick(MonthlyCalendarBean bean) {
        // The clicked past day of the month is marked; the one marked before is not any more.
        if (bean.getMonthlyCalendarEnum() == MonthlyCalendarEnum.CURRENT_MONTH_DAYS) {
            for (MonthlyCalendarBean other : beans) {
                if (other.getMonthlyCalendarEnum() == MonthlyCalendarEnum.CLICK_DATE) {
                    other.setMonthlyCalendarEnum(MonthlyCalendarEnum.CURRENT_MONTH_DAYS);
                }
            }
            bean.setMonthlyCalendarEnum(MonthlyCalendarEnum.CLICK_DATE);
            refresh();
        }
        container.onItemClick(bean);
    }

    /** The month's records (days of other months keep none). */
    public void setItemAccountData(MainRecordBean mainRecordBean) {
        // Days are keyed by their date string, so a later entry with the same date replaces an
        // earlier one.
        Map<String, MainRecordBean> days = new HashMap<>();
        List<MainRecordBean> list = mainRecordBean == null ? null : mainRecordBean.getList();
        if (list != null) {
            for (MainRecordBean day : list) {
                days.put(day.getDate(), day);
            }
        }
        for (MonthlyCalendarBean bean : beans) {
            // Comparing month numbers alone is enough, because the grid spans only this month and
            // its two neighbours, whose numbers all differ.
            boolean inMonth = bean.getDateTime().getMonthOfYear() == firstDay.getMonthOfYear();
            bean.setBookAccountBean(inMonth ? days.get(bean.getDateTime().toString("yyyyMMdd")) : null);
        }
        refresh();
    }

    /** Today's record, when today is a day of this month and has one. */
    public MainRecordBean getCurrentDayAccountData() {
        // Null when today is not in this page's grid, the records haven't arrived, or today has no
        // record; today in a neighbour month's cell also gives null, because those cells keep no
        // record.
        return recordOf(LocalDate.now());
    }

    public MainRecordBean getYesterdayAccountData() {
        return recordOf(LocalDate.now().minusDays(1));
    }

    private MainRecordBean recordOf(LocalDate day) {
        for (MonthlyCalendarBean bean : beans) {
            if (bean.getDateTime().toLocalDate().equals(day)) {
                return bean.getBookAccountBean();
            }
        }
        return null;
    }

    /** Marks yesterday with the supplement (补记) tag, when yesterday is in this page. */
    public void showSupplementRecordTagByCalendarState() {
        // The flag stays through later setItemAccountData calls, because refresh reads it each
        // time.
        showSupplementTag = true;
        refresh();
    }

    public void hideSupplementRecordTag() {
        showSupplementTag = false;
        refresh();
    }

    private void refresh() {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        for (int i = 0; i < 42; i++) {
            MonthlyCalendarBean bean = beans[i];
            MainRecordBean record = bean.getBookAccountBean();
            StringBuilder text = new StringBuilder().append(bean.getDateTime().getDayOfMonth());
            // A day with work records shows its hours and not its bills, even when it also has
            // bills.
            if (record != null && record.isWorkValue()) {
                text.append("\n上班").append(record.getWorkHours()).append('h');
                // With workHours "8" and overtime "2" on the 15th, the cell shows "15", "上班8h" and
                // "加班2h" on three lines; the overtime line is dropped only when its text is
                // exactly "0".
                if (!"0".equals(record.getOvertimeHours())) {
                    text.append("\n加班").append(record.getOvertimeHours()).append('h');
                }
            } else if (record != null) {
                text.append("\n记账").append(record.getBillNum()).append('笔');
            }
            if (showSupplementTag && bean.getDateTime().toLocalDate().equals(yesterday)) {
                text.append("\n补记");
            }
            TextView cell = cells[i];
            cell.setText(text);
            MonthlyCalendarEnum kind = bean.getMonthlyCalendarEnum();
            cell.setTextColor(kind == MonthlyCalendarEnum.TODAY ? Color.WHITE
                    : kind == MonthlyCalendarEnum.LAST_MONTH_DAYS || kind == MonthlyCalendarEnum.NEXT_MONTH_DAYS ? Color.parseColor("#BBBBBB")
                    : kind == MonthlyCalendarEnum.FUTURE_DAYS ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            // Today and the clicked day keep their own background even when they have a record;
            // any other cell with a record gets the record background.
            cell.setBackgroundColor(kind == MonthlyCalendarEnum.TODAY ? Color.parseColor("#2E7CF6")
                    : kind == MonthlyCalendarEnum.CLICK_DATE ? Color.parseColor("#D6E6FF")
                    : record != null ? Color.parseColor("#E6F6EA") : Color.TRANSPARENT);
        }
    }
}
