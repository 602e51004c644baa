/*
 * Sizes a ViewPager to its tallest page when the height spec is not EXACTLY. It measures once to
 * create the pages, then measures each page with an unspecified height. It measures again with the
 * maximum as an exact height.
 */
package com.torlanex.jongg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height, when not fixed, is reset to the height of its tallest page (a plain
 * ViewPager fills all the height it is offered).
 */
public class ResetHeightViewPager extends ViewPager {

    public ResetHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without this pass there are no children on the first layout, and the loop would find
            // height 0.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec); // adds the pages (populate)
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View page = getChildAt(i);
                page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, page.getMeasuredHeight());
            }
            // For example, pages of 200 and 350 px make the pager exactly 350 px tall; with no
            // pages it becomes 0 tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
