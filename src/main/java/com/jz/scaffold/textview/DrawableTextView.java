/*
 * Draws a TextView's compound drawables at one square size read from app:drawableSize. Both
 * setters, absolute and relative, pass each drawable through sized(), which sets its bounds to
 * size by size when the size is above 0. The constructor then applies the drawables already set a
 * second time, because the superclass constructor set the XML ones while drawableSize was still 0.
 */
package com.jz.scaffold.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jz.scaffold.R;

/**
 * A TextView whose compound drawables (left, top, right, bottom, start, end) are drawn at one
 * size, given by app:drawableSize, instead of their own size. Without the attribute they keep
 * their own size.
 */
public class DrawableTextView extends AppCompatTextView {

    private int drawableSize;

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawableSize = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableSize, 0);
        a.recycle();
        // The drawables from XML were set before the size was known: set them again at the size.
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Example: with drawableSize 24px, a start icon set during super() kept its own bounds
        // because sized() saw 0. Passing it back here sets its bounds to 0,0,24,24.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(sized(left), sized(top), sized(right), sized(bottom));
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(sized(start), sized(top), sized(end), sized(bottom));
    }

    private Drawable sized(Drawable drawable) {
        // Null slots pass through unchanged, and a size of 0 (attribute absent) leaves the bounds
        // as they were. The bounds are set on the drawable object itself, so they also hold
        // anywhere else that object is drawn.
        if (drawable != null && drawableSize > 0) {
            drawable.setBounds(0, 0, drawableSize, drawableSize);
        }
        return drawable;
    }
}
