/*
 * Stand-in for the camera device: the QR code scanner page (a zxing scanner module, not served by
 * any registry this build reaches). It scans nothing; it only shows that the scanner was opened.
 */
package com.google.zxing.client.android.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, CaptureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("扫一扫（相机设备的替身）");
        setContentView(text);
    }
}
