/*
 * Stand-in for the camera device: the watermark camera page. It takes no picture; it shows what it
 * was started with, so that the way to it can be seen.
 */
package com.jigongjia.library_watermark_camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The watermark camera: photos stamped with time and place.
 */
public class WatermarkCameraActivity extends AppCompatActivity {

    /** @param groupId the team the photo is for ("" none) */
    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, WatermarkCameraActivity.class).putExtra("group_id", groupId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("水印相机（相机设备的替身）\n班组：" + getIntent().getStringExtra("group_id"));
        setContentView(text);
    }
}
