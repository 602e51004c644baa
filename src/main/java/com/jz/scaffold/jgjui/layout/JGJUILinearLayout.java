/*
 * Behaves as a plain LinearLayout; only the two-argument constructor exists, so it is made by
 * inflating a layout.
 */
package com.jz.scaffold.jgjui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The scaffold's LinearLayout of the JGJUI kit (the layouts name it where they mean a JGJUI block).
 */
public class JGJUILinearLayout extends LinearLayout {

    public JGJUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
