/*
 * Opens as a single TextView showing the page name; start launches it with no extras.
 */
package com.torlanex.userimpl.ui.findbackaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Step 1 of finding back an account (its features are outside this code); it shows its name. */
class FindBackAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "找回账号" })
    }

    companion object {
        fun start(context: Context) {
            // start adds no intent flags, so callers normally pass an Activity context.
            context.startActivity(Intent(context, FindBackAccountActivity::class.java))
        }
    }
}
