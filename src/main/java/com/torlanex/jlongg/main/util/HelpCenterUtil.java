/*
 * Opens the record-work help page and passes the wanted section as the int extra "type".
 * RECORD_HELP_ACCOUNT is the one section value defined here.
 */
package com.torlanex.jlongg.main.util;

import android.content.Context;
import android.content.Intent;

import com.torlanex.jlongg.main.activity.RecordWorkHelpActivity;

/**
 * Starts of the help centre.
 */
public class HelpCenterUtil {

    /** The help section of record work and accounts. */
    public static final int RECORD_HELP_ACCOUNT = 1;

    /** Opens the record-work help page at the section type. */
    public static void actionStartRecordWorkHelpActivity(Context context, int type) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
        context.startActivity(new Intent(context, RecordWorkHelpActivity.class).putExtra("type", type));
    }
}
