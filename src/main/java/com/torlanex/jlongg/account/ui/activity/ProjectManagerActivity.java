/*
 * Shows a title and the name and id passed in by actionStart as a single plain text view.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torlanex.jlongg.db.datacenter.entity.ProList;

/** Project management, where wage templates are set (outside this code); it shows the project it was opened for. */
public class ProjectManagerActivity extends AppCompatActivity {

    /**
     * The keys pro_id and pro_name must match the ones onCreate reads back.
     */
    public static void actionStart(Context context, ProList proInfo) {
        context.startActivity(new Intent(context, ProjectManagerActivity.class)
                .putExtra("pro_id", proInfo.getPro_id())
                .putExtra("pro_name", proInfo.getPro_name()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // With name A and id 12 this shows 项目管理 and then A（12） on the next line; a missing extra
        // reads as null and prints as the text null.
        text.setText("项目管理\n" + getIntent().getStringExtra("pro_name") + "（" + getIntent().getStringExtra("pro_id") + "）");
        setContentView(text);
    }
}
