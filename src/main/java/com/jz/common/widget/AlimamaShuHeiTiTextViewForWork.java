/*
 * A TextView for titles that draws its text in bold sans-serif.
 */
package com.jz.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title TextView in the heavy "Alimama ShuHeiTi" face. The font file is not shipped with this
 * code, so the bold sans-serif face stands for it.
 */
public class AlimamaShuHeiTiTextViewForWork extends AppCompatTextView {

    public AlimamaShuHeiTiTextViewForWork(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the super constructor has applied the layout's attributes, so it overrides any
        // typeface or fontFamily given there.
        setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
    }
}
