package com.jz.common

import android.content.Context

/** What a page shows for a value it does not have (e.g. the name of a user not signed in). */
fun placeholder(context: Context?): CharSequence = "--"
