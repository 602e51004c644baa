/*
 * Stand-in for the camera device: the watermark (punch) camera page. It takes no picture; it shows
 * what it was started with, so that the way to it can be seen.
 */
package com.jigongjia.library_watermark_camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The watermark camera of record work ("打卡相机"): photos stamped with time and place.
 */
public class WorkWatermarkCameraActivity extends AppCompatActivity {

    /**
     * @param groupId        the team the photo is for ("" none)
     * @param proId          the project the photo is for ("" none)
     * @param fromWorkRecord started from the work calendar page
     */
    public static void start(Context context, String groupId, String proId, boolean fromWorkRecord) {
        context.startActivity(new Intent(context, WorkWatermarkCameraActivity.class)
                .putExtra("group_id", groupId)
                .putExtra("pro_id", proId)
                .putExtra("from_work_record", fromWorkRecord));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("打卡相机（相机设备的替身）\n项目：" + intent.getStringExtra("pro_id")
                + "\n班组：" + intent.getStringExtra("group_id")
                + "\n来自记工日历：" + intent.getBooleanExtra("from_work_record", false));
        setContentView(text);
    }
}
