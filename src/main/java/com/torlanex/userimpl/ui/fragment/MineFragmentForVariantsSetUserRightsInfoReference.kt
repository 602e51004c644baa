/*
 * Wraps a bound MineFragmentForVariants as a one-argument function value that forwards a nullable
 * UserRightsInfoBean to setUserRightsInfo. It carries the owner, name and JVM descriptor that the
 * base class exposes.
 */
package com.torlanex.userimpl.ui.fragment

import com.jz.common.bean.UserRightsInfoBean
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragmentForVariants.setUserRightsInfo] 的函数引用
 */
internal class MineFragmentForVariantsSetUserRightsInfoReference(f: MineFragmentForVariants) :
    FunctionReferenceImpl(
        1,
        f,
        MineFragmentForVariants::class.java,
        "setUserRightsInfo",
        "setUserRightsInfo(Lcom/jz/common/bean/UserRightsInfoBean;)V",
        0
    ), (UserRightsInfoBean?) -> Any? {

    /**
     * Casts the stored receiver back to the fragment and passes null through unchanged.
     */
    override fun invoke(bean: UserRightsInfoBean?) {
        (receiver as MineFragmentForVariants).setUserRightsInfo(bean)
    }
}
