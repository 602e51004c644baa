/*
 * Shows the telephone and token extras it was started with as plain text; start launches it with
 * both extras set.
 */
package com.torlanex.userimpl.ui.findbackaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The "change the bound phone" step of finding back an account (outside this code); it shows its extras. */
class AccountUpdatePhoneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            // A missing extra shows as the text null through the string template.
            text = "更换手机号\ntelephone: ${intent.getStringExtra(EXTRA_TELEPHONE)}\ntoken: ${intent.getStringExtra(EXTRA_TOKEN)}"
        })
    }

    companion object {
        /**
         * The extra keys are shared by start and onCreate, so both must keep using these
         * constants.
         */
        const val EXTRA_TELEPHONE = "telephone"
        const val EXTRA_TOKEN = "token"

        fun start(context: Context, telephone: String, token: String) {
            context.startActivity(Intent(context, AccountUpdatePhoneActivity::class.java)
                .putExtra(EXTRA_TELEPHONE, telephone)
                .putExtra(EXTRA_TOKEN, token))
        }
    }
}
