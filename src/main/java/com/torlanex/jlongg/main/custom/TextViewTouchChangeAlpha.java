/*
 * Adds only the (Context, AttributeSet) constructor, which is the one the layout inflater calls.
 * Layouts can therefore inflate it, but code cannot create it with a context alone.
 */
package com.torlanex.jlongg.main.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for {@link com.jz.common.widget.TextViewTouchChangeAlpha}: half transparent while
 * pressed.
 */
public class TextViewTouchChangeAlpha extends com.jz.common.widget.TextViewTouchChangeAlpha {

    public TextViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
