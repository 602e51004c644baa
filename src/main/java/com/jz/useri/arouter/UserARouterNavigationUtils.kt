/*
 * Opens a user-module page by its ARouter path, with no extras. The string must match the path
 * registered on that page.
 */
package com.jz.useri.arouter

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Routes to the user module's pages.
 */
object UserARouterNavigationUtils {

    /** The page of materials and rules (资料及规范). */
    @JvmStatic
    fun openStandardInformationPage() {
        ARouter.getInstance().build("/user/standard_information").navigation()
    }
}
