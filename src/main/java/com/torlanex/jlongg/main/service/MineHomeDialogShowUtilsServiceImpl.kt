package com.torlanex.jlongg.main.service

import com.jz.common.compat.service.IMineHomeDialogShowUtilsService
import com.torlanex.userimpl.ui.dialog.UserDialogQueueUtil

/**
 * The Mine page's dialogs in this app: its dialog queue (registered in META-INF/services).
 */
class MineHomeDialogShowUtilsServiceImpl : IMineHomeDialogShowUtilsService {
    override var startShowDialog: Boolean
        get() = UserDialogQueueUtil.getInstance().startShowDialog
        set(value) {
            UserDialogQueueUtil.getInstance().startShowDialog = value
        }
}
