package com.torlanex.userimpl.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragmentForVariants.updateUnreadTotal] 的函数引用
 */
internal class MineFragmentUpdateUnreadTotalReference(f: MineFragmentForVariants) : FunctionReferenceImpl(
    1,
    f,
    MineFragmentForVariants::class.java,
    "updateUnreadTotal",
    "updateUnreadTotal(Ljava/lang/Integer;)V",
    0
), (Int?) -> Any? {

    /**
     * The nullable Int matches the Integer in the signature string; null reaches updateUnreadTotal
     * unchanged.
     */
    override fun invoke(total: Int?) {
        (receiver as MineFragmentForVariants).updateUnreadTotal(total)
    }
}
