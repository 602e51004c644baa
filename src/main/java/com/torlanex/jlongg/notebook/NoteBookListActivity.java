/*
 * Shows a page holding nothing but its title in one text view; actionStart is the way other code
 * opens it.
 */
package com.torlanex.jlongg.notebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The notebook page ("记事本"). Its own features are outside this code: it shows just its name.
 */
public class NoteBookListActivity extends AppCompatActivity {

    /**
     * The Intent carries no extras and no new-task flag, so the context should be an Activity.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, NoteBookListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        text.setPadding(48, 48, 48, 48);
        text.setText("记事本");
        setContentView(text);
    }
}
