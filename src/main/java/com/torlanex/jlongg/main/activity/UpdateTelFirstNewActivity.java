/*
 * Shows a text-only page titled 修改手机号. It reads no extras, and actionStart starts it with none.
 */
package com.torlanex.jlongg.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The first step of changing the phone number (a page outside this code). It is started with no
 * extras, so it shows only its name.
 */
public class UpdateTelFirstNewActivity extends AppCompatActivity {

    /**
     * Starts the page from the given activity with a plain explicit intent: no extras and no
     * flags.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, UpdateTelFirstNewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("修改手机号");
        setContentView(text);
    }
}
