/*
 * Colors part of a string by wrapping it in a SpannableString with one foreground-color span. The
 * primary and weak helpers pass the whole string as its own target, so indexOf gives 0 and all of
 * it is tinted.
 */
package com.jz.scaffold

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.jz.basic.tools.ThemeUtils

/** The text with the first occurrence of target in color (the text as it is when target is absent). */
fun String.tintFirstTarget(target: String?, @ColorInt color: Int): CharSequence {
    // Example: "pay 100" with target "100" gives start 4 and a span from 4 to 7; a null or empty
    // target gives -1, so an empty string comes back as it is.
    val start = if (target.isNullOrEmpty()) -1 else indexOf(target)
    if (start < 0) return this
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), start, start + target!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** The whole text in the theme's primary colour. */
fun String.tintPrimaryColor(context: Context): CharSequence =
    tintFirstTarget(this, ThemeUtils.getThemeColor(context, R.attr.colorPrimary))

/** The whole text in the theme's weak (secondary text) colour. */
fun String.tintWeakColor(context: Context): CharSequence =
    tintFirstTarget(this, ThemeUtils.getThemeColor(context, android.R.attr.textColorSecondary))
