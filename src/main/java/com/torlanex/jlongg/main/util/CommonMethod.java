/*
 * Both public methods feed makeNotice, which adds "✓ " for success or "✗ " for failure and shows a
 * toast. For example, makeNoticeShort(ctx, "保存成功", true) shows "✓ 保存成功".
 */
package com.torlanex.jlongg.main.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Notices shown to the user.
 */
public class CommonMethod {

    /** A long notice; isSuccess tells a success from a failure notice. */
    public static void makeNoticeLong(Context context, String message, boolean isSuccess) {
        makeNotice(context, message, isSuccess, Toast.LENGTH_LONG);
    }

    public static void makeNoticeShort(Context context, String message, boolean isSuccess) {
        makeNotice(context, message, isSuccess, Toast.LENGTH_SHORT);
    }

    private static void makeNotice(Context context, String message, boolean isSuccess, int duration) {
        // A null context shows nothing instead of failing.
        if (context == null) {
            return;
        }
        // Using the application context keeps the toast from holding on to an activity.
        Toast.makeText(context.getApplicationContext(), (isSuccess ? "✓ " : "✗ ") + message, duration).show();
    }
}
