/*
 * Hosts a ViewPager of month pages, from January of last year to the current month. Pages are
 * built on demand and kept for reuse. Page changes, cell clicks, arrived records and button clicks
 * go out to every added listener. A page position maps to firstMonth plus that many months, and
 * records passed in go to whichever page is shown at the time of the call.
 */
package com.jz.bookkeepingimpl.monthlycalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.MonthlyCalendarBean;
import com.torlanex.jlongg.databinding.MonthlyRecordWorkCalendarInfoViewLayoutBinding;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * The month calendar: a page per month from January of last year (page 0) to this month (the
 * last page, shown first), the week labels and the record buttons (记账, 记工, 拍照打卡).
 */
public class MonthlyCalendarViewContainer extends LinearLayout {
    private final MonthlyRecordWorkCalendarInfoViewLayoutBinding binding;
    private final List<IMonthlyCalendarCallbackListener> listeners = new ArrayList<>();
    /**
     * Fixed when the view is made: the first day of the previous year, at the start of the day.
     */
    private final DateTime firstMonth = DateTime.now().minusYears(1).withDayOfYear(1).withTimeAtStartOfDay();
    private final MonthlyCalendarView[] pages;

    public MonthlyCalendarViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = MonthlyRecordWorkCalendarInfoViewLayoutBinding.inflate(LayoutInflater.from(context), this);
        // Twelve months of last year plus this year's months so far. In month 5 there are 17
        // pages, numbered 0 to 16, and page 16 is firstMonth plus 16 months, month 5 of this year.
        pages = new MonthlyCalendarView[12 + DateTime.now().getMonthOfYear()];
        TextView[] weekDays = {binding.txtSunday, binding.txtMonday, binding.txtTuesday, binding.txtWednesday,
                binding.txtThursday, binding.txtFriday, binding.txtSaturday};
        for (int i = 0; i < 7; i++) {
            // One character of the string per label, with index 0 as Sunday to match the grid,
            // which starts on Sunday.
            weekDays[i].setText("日一二三四五六".substring(i, i + 1));
        }
        binding.calendarViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                // getPage returns the cached view when there is one, so a page the pager removed
                // comes back unchanged, with its records and marks.
                View page = getPage(position);
                pager.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object page) {
                // Only detaches the view; the pages array keeps it.
                pager.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
                return view == page;
            }
        });
        // The jump to the last page happens before the page listener is added, so it sends no
        // onPageSelected; addOnMonthlyCalendarCallbackListener reports the starting page instead.
        binding.calendarViewPager.setCurrentItem(pages.length - 1, false);
        binding.calendarViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (IMonthlyCalendarCallbackListener listener : listeners) {
                    notifyPageSelected(listener, position);
                }
            }
        });
        binding.tvKeepAccount.setOnClickListener(v -> {
            for (IMonthlyCalendarCallbackListener listener : listeners) {
                listener.onRecordAccount();
            }
        });
        binding.llRecordWork.setOnClickListener(v -> {
            for (IMonthlyCalendarCallbackListener listener : listeners) {
                listener.onRecordWork();
            }
        });
        binding.tvPunchCardCamera.setOnClickListener(v -> {
            for (IMonthlyCalendarCallbackListener listener : listeners) {
                listener.onPunchCardByCamera();
            }
        });
    }

    /** Adds a listener and tells it the month shown now. */
    public void addOnMonthlyCalendarCallbackListener(IMonthlyCalendarCallbackListener listener) {
        listeners.add(listener);
        notifyPageSelected(listener, binding.calendarViewPager.getCurrentItem());
    }

    private void notifyPageSelected(IMonthlyCalendarCallbackListener listener, int position) {
        // Position 0 is firstMonth, so position 13 is month 2 of this year.
        DateTime month = firstMonth.plusMonths(position);
        listener.onPageSelected(position, month.getYear(), month.getMonthOfYear());
    }

    /**
     * Package-private because MonthlyCalendarView calls it for every cell click.
     */
    void onItemClick(MonthlyCalendarBean bean) {
        for (IMonthlyCalendarCallbackListener listener : listeners) {
            listener.onMonthlyCalendarItemClick(bean);
        }
    }

    /** The records of the month shown; then the listeners show its figures and check the supplement tag. */
    public void updateItemAccountData(MainRecordBean mainRecordBean) {
        // Writes to the page that is current at this call, so the records must belong to that
        // page's month.
        getCurrentMonthlyCalendarView().setItemAccountData(mainRecordBean);
        for (IMonthlyCalendarCallbackListener listener : listeners) {
            listener.onNotifyUpdateMonthlyStatisticsInfo(mainRecordBean);
            // Each listener gets both calls in turn, figures first, after the page has its
            // records, so a supplement check can read them through getCurrentMonthlyCalendarView.
            listener.onCheckSupplementRecordTag();
        }
    }

    /** The first day of the month shown. */
    public DateTime getCurrentSelectedItemData() {
        return firstMonth.plusMonths(binding.calendarViewPager.getCurrentItem());
    }

    public void setCurrentItem(int index) {
        // Jumps without smooth scrolling; a change of page still reaches the listeners through
        // onPageSelected.
        binding.calendarViewPager.setCurrentItem(index, false);
    }

    public MonthlyCalendarView getCurrentMonthlyCalendarView() {
        return getPage(binding.calendarViewPager.getCurrentItem());
    }

    /** The page of this month (the one with today). */
    public MonthlyCalendarView getLastMonthlyCalendarView() {
        return getPage(pages.length - 1);
    }

    private MonthlyCalendarView getPage(int position) {
        // Pages are built on first use and kept for the container's lifetime; the position must be
        // between 0 and pages.length - 1.
        if (pages[position] == null) {
            DateTime month = firstMonth.plusMonths(position);
            pages[position] = new MonthlyCalendarView(getContext(), this, month.getYear(), month.getMonthOfYear());
        }
        return pages[position];
    }
}
