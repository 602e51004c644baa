/*
 * A FrameLayout holding two TextViews: the back label pinned to the start edge at full height, and
 * the title centered. The title text is read once from the navbarTitle attribute when the view is
 * built.
 */
package com.jz.scaffold.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jz.scaffold.R

/**
 * The title bar of a page: a back button on the left and the title (attribute navbarTitle) in
 * the middle.
 */
class NavbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Created in its initializer, which runs before init, so init can add it.
     */
    private val left = TextView(context).apply {
        text = "‹ 返回"
        gravity = Gravity.CENTER_VERTICAL
        setPadding(32, 0, 32, 0)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NavbarView)
        val title = TextView(context).apply {
            text = a.getString(R.styleable.NavbarView_navbarTitle)
            textSize = 17f
        }
        // The attribute array is recycled right after reading; a missing navbarTitle gives null,
        // which shows as empty text.
        a.recycle()
        addView(left, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Called when the left (back) button is clicked. */
    fun setOnNavbarLeftClickListener(listener: (View) -> Unit) {
        left.setOnClickListener(listener)
    }
}
