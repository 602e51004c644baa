package com.torlanex.userimpl.bean

/**
 * A reason for cancelling the account; isCheck is the user's choice on the page.
 */
class CancellationReasonList(var name: String? = null, var isCheck: Boolean = false)
