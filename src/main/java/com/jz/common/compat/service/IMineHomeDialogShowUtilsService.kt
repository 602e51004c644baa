package com.jz.common.compat.service

/**
 * The dialogs of the Mine page (ServiceHelper finds the app's implementation).
 */
interface IMineHomeDialogShowUtilsService {
    /** Whether the Mine page's dialog queue shows its dialogs; false holds them (the page left the screen). */
    var startShowDialog: Boolean
}
