/*
 * A TextView that turns on its paint's fake-bold flag, so any typeface, even one with no bold
 * style, is drawn thickened.
 */
package com.jz.scaffold.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is drawn bold (whatever its font).
 */
public class CustomBoldTextView extends AppCompatTextView {

    public CustomBoldTextView(Context context) {
        this(context, null);
    }

    public CustomBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set after super has run, on the paint the view draws with. The one-argument constructor
        // also reaches this line through this(context, null).
        getPaint().setFakeBoldText(true);
    }
}
