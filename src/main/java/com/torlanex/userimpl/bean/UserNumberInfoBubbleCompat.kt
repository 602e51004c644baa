package com.torlanex.userimpl.bean

/** A bubble over a number of the user (e.g. beans that expire soon): its text and animation. */
class UserNumberInfoBubbleCompat {
    var bubbleAnimation: Int = 0
    var bubbleText: String? = null
}
