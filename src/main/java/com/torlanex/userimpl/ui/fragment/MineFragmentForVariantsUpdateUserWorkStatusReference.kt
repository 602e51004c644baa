/*
 * Binds a MineFragmentForVariants as a one-argument function that forwards a nullable
 * UserWorkStatusVo to updateUserWorkStatus. The owner, name and JVM descriptor go to the base
 * class.
 */
package com.torlanex.userimpl.ui.fragment

import com.torlanex.userimpl.bean.vo.UserWorkStatusVo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragmentForVariants.updateUserWorkStatus] 的函数引用
 */
internal class MineFragmentForVariantsUpdateUserWorkStatusReference(f: MineFragmentForVariants) :
    FunctionReferenceImpl(
        1,
        f,
        MineFragmentForVariants::class.java,
        "updateUserWorkStatus",
        "updateUserWorkStatus(Lcom/torlanex/userimpl/bean/vo/UserWorkStatusVo;)V",
        0
    ), (UserWorkStatusVo?) -> Any? {

    /**
     * Casts the stored receiver back to the fragment, and null is forwarded unchanged.
     */
    override fun invoke(vo: UserWorkStatusVo?) {
        (receiver as MineFragmentForVariants).updateUserWorkStatus(vo)
    }
}
