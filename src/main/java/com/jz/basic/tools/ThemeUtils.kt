/*
 * Reads colours from the context's theme and formats the primary colour as a hex string. The mask
 * in themeColor2String drops alpha, so 0x80112233 gives "#112233".
 */
package com.jz.basic.tools

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Values of the current theme.
 */
object ThemeUtils {

    /** The colour that the context's theme gives the attribute attr. */
    @JvmStatic
    @ColorInt
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // When the attribute refers to a colour resource, the colour is read through getColor; a
        // literal colour is held in data.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    /** The theme's primary colour as an HTML colour string, "#RRGGBB". */
    @JvmStatic
    fun themeColor2String(context: Context): String =
        String.format("#%06X", 0xFFFFFF and getThemeColor(context, androidx.appcompat.R.attr.colorPrimary))
}
