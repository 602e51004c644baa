package com.torlanex.userimpl.ui.i

/** A page hosting the Mine page that shows the Mine page's total of unread items (e.g. on its tab). */
interface IMineUnreadTotalReceiver
