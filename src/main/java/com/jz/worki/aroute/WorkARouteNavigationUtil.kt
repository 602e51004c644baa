/*
 * Opens the work module's page of the user's published recruitments by its ARouter path, with no
 * extras. The string must match the path registered on that page.
 */
package com.jz.worki.aroute

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Routes to the work module's pages.
 */
object WorkARouteNavigationUtil {

    /** The recruitments the user published (我的招工). */
    @JvmStatic
    fun navigationMyPublishRecruitActivity() {
        ARouter.getInstance().build("/work/my_publish_recruit").navigation()
    }
}
