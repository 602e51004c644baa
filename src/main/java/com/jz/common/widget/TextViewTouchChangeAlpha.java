/*
 * The dimming follows the view's press state, which the framework sets on touch down and clears on
 * release or cancel.
 */
package com.jz.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that turns half transparent while it is pressed.
 */
public class TextViewTouchChangeAlpha extends AppCompatTextView {

    public TextViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Release always writes alpha 1, so an alpha set elsewhere, say 0.3, is lost after one
        // press.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
