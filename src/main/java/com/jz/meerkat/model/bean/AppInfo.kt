package com.jz.meerkat.model.bean

/** What the analytics know of the app: the signed-in user ("" none). */
class AppInfo(val userId: String?)
