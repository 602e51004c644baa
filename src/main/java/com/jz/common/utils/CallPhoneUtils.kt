/*
 * Opens the dialer prefilled with a tel: address; ACTION_DIAL waits for the user to place the
 * call, so no call permission is involved.
 */
package com.jz.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object CallPhoneUtils {

    /** Opens the dialer with the number tel. */
    @JvmStatic
    fun callPhone(context: Context, tel: String?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
    }
}
