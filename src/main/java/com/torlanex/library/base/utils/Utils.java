/*
 * Builds spannable text that colours, and optionally bolds, every match of a substring.
 */
package com.torlanex.library.base.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Text helpers.
 */
public class Utils {

    /** The text with each occurrence of selected drawn in color (and bold when isBold). */
    public static CharSequence setSelectedFontChangeColor(String text, String selected, int color, boolean isBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // An empty selected would match at every index without advancing, so the text is returned
        // unstyled.
        if (selected == null || selected.isEmpty()) {
            return builder;
        }
        // Matches are case-sensitive and never overlap, so in "aaaa" the match "aa" is styled at 0
        // and 2, not at 1.
        for (int start = text.indexOf(selected); start >= 0; start = text.indexOf(selected, start + selected.length())) {
            int end = start + selected.length();
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (isBold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
