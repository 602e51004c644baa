/*
 * A LinearLayout with only the two-argument constructor that layout inflation uses, so it can be
 * declared in XML; it adds no behavior.
 */
package com.jz.bookkeepingimpl.mothlywork;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The card of the month's work summary in the record home's head (the head fills it).
 */
public class MonthlyWorkSummaryInfoView extends LinearLayout {

    public MonthlyWorkSummaryInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
