package com.jz.scaffold.jgjui.layout

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.jz.scaffold.R

/**
 * A LinearLayout with rounded corners of app:jgjui_radius: its background and children are cut to
 * them (square corners without the attribute).
 */
class JGJUILinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.JGJUILinearLayout)
        val radius = a.getDimension(R.styleable.JGJUILinearLayout_jgjui_radius, 0f)
        a.recycle()
        if (radius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            clipToOutline = true
        }
    }
}
