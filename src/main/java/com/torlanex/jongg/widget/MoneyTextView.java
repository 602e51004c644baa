/*
 * Shows numeric text as a rounded amount by sending every setText through formatAmount; text that
 * does not parse passes unchanged.
 */
package com.torlanex.jongg.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A TextView for amounts: a number set as text is shown rounded to two decimals, without trailing
 * zeros ("12.50" shows "12.5", "3.000" shows "3", "0.125" shows "0.13"). Other text is shown as it
 * is.
 */
public class MoneyTextView extends AppCompatTextView {

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TextView's other setText overloads, and the XML text set in its constructor, end in this
     * one, so every text is formatted and getText returns the formatted form.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(formatAmount(text), type);
    }

    private static CharSequence formatAmount(CharSequence text) {
        if (text == null) {
            return null;
        }
        try {
            // Surrounding spaces are dropped and exponents parse too, so "1e3" gives 1000.00,
            // which strips to 1E+3 and prints as "1000". Empty text throws NumberFormatException
            // and is shown as given.
            return new BigDecimal(text.toString().trim()).setScale(2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
