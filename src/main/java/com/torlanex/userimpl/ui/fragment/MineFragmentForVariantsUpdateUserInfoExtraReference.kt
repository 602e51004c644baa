/*
 * Binds a MineFragmentForVariants as a one-argument function that forwards a nullable
 * UserInfoExtraVo to updateUserInfoExtra. The owner, name and JVM descriptor go to the base class.
 */
package com.torlanex.userimpl.ui.fragment

import com.torlanex.userimpl.bean.vo.UserInfoExtraVo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragmentForVariants.updateUserInfoExtra] 的函数引用
 */
internal class MineFragmentForVariantsUpdateUserInfoExtraReference(f: MineFragmentForVariants) :
    FunctionReferenceImpl(
        1,
        f,
        MineFragmentForVariants::class.java,
        "updateUserInfoExtra",
        "updateUserInfoExtra(Lcom/torlanex/userimpl/bean/vo/UserInfoExtraVo;)V",
        0
    ), (UserInfoExtraVo?) -> Any? {

    /**
     * Casts the stored receiver back to the fragment, and a null value is forwarded unchanged.
     */
    override fun invoke(vo: UserInfoExtraVo?) {
        (receiver as MineFragmentForVariants).updateUserInfoExtra(vo)
    }
}
