/*
 * Clips its children to a rounded rectangle through a view outline, with the radius read once from
 * the layout attributes.
 */
package com.jz.basic.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.jz.scaffold.R

/**
 * A frame whose children are cut to rounded corners of app:crop_radius; without it, to a circle
 * (half the smaller side), as for an avatar.
 */
class RadiusCropLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val radius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCropLayout)
        // -1 marks an unset attribute, because any radius that is set is zero or more.
        radius = a.getDimension(R.styleable.RadiusCropLayout_crop_radius, -1f)
        a.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The size is read each time the outline is built, so an 80 by 60 frame without a
                // set radius gets a radius of 30.
                val r = if (radius >= 0) radius else minOf(view.width, view.height) / 2f
                outline.setRoundRect(0, 0, view.width, view.height, r)
            }
        }
        // Without this the outline shapes only the shadow, and the children are drawn unclipped.
        clipToOutline = true
    }
}
