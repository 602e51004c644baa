/*
 * Shows a plain text page titled 记工帮助 with the section number it was opened for.
 */
package com.torlanex.jlongg.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The record-work help page ("记工帮助"). Its content is outside this code: it shows just its name
 * and the section it was opened at.
 */
public class RecordWorkHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        // The section is the int extra "type", or 0 when the caller did not pass one.
        text.setText("记工帮助\n栏目：" + getIntent().getIntExtra("type", 0));
        setContentView(text);
    }
}
