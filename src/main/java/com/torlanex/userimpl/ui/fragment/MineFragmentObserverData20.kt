package com.torlanex.userimpl.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragment.updateUnreadTotal] 的函数引用
 */
internal class MineFragmentObserverData20(f: MineFragment) : FunctionReferenceImpl(
    1,
    f,
    MineFragment::class.java,
    "updateUnreadTotal",
    "updateUnreadTotal(Ljava/lang/Integer;)V",
    0
), (Int?) -> Any? {

    /**
     * The nullable Int matches the Integer in the signature string; null reaches updateUnreadTotal
     * unchanged.
     */
    override fun invoke(total: Int?) {
        (receiver as MineFragment).updateUnreadTotal(total)
    }
}
