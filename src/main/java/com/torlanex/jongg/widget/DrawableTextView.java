/*
 * Only the XML constructor (context, attrs) exists, so the view is made from layouts; all drawing
 * comes from the scaffold class.
 */
package com.torlanex.jongg.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the scaffold {@link com.jz.scaffold.textview.DrawableTextView}: compound
 * drawables drawn at app:drawableSize.
 */
public class DrawableTextView extends com.jz.scaffold.textview.DrawableTextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
