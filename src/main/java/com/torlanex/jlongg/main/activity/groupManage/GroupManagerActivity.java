/*
 * Shows one text view with the group id, project id and creator uid of the group it was started
 * for. actionStart is the way in: it copies those three values from a GroupDiscussionInfo into the
 * intent, and onCreate reads them back under the same keys. A key that was never put in reads as
 * null and shows as the text "null".
 */
package com.torlanex.jlongg.main.activity.groupManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torlanex.jlongg.main.bean.GroupDiscussionInfo;

/** Group (班组) management (its features are outside this code); it shows the group it was opened for. */
public class GroupManagerActivity extends AppCompatActivity {

    /**
     * info must not be null, because its getters are called before the activity starts; a null
     * field just becomes a null extra.
     */
    public static void actionStart(Context context, GroupDiscussionInfo info, boolean isManage) {
        context.startActivity(new Intent(context, GroupManagerActivity.class)
                .putExtra("group_id", info.getGroup_id())
                .putExtra("pro_id", info.getPro_id())
                .putExtra("create_uid", info.getCreate_uid())
                .putExtra("BOOLEAN", isManage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Intent intent = getIntent();
        text.setText("班组管理\n班组：" + intent.getStringExtra("group_id") + "\n项目：" + intent.getStringExtra("pro_id")
                + "\n创建者：" + intent.getStringExtra("create_uid"));
        setContentView(text);
    }
}
