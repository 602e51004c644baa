package com.jz.common.mamanger

import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.R

/**
 * The app's set-up configuration.
 */
object SetupConfigManager {

    /** The customer service telephone number (string resource custom_service_tel). */
    @JvmStatic
    fun getCustomTelConfig(): String? = UclientApplication.getInstance().getString(R.string.custom_service_tel)
}
