/*
 * Binds a MineFragmentForVariants as a one-argument function that forwards a UserWorkStatusVo to
 * showNextWorkSelectDateDialog. The owner, name and JVM descriptor go to the base class.
 */
package com.torlanex.userimpl.ui.fragment

import com.torlanex.userimpl.bean.vo.UserWorkStatusVo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragmentForVariants.showNextWorkSelectDateDialog] 的函数引用
 */
internal class MineFragmentForVariantsShowNextWorkSelectDateDialogReference(f: MineFragmentForVariants) :
    FunctionReferenceImpl(
        1,
        f,
        MineFragmentForVariants::class.java,
        "showNextWorkSelectDateDialog",
        "showNextWorkSelectDateDialog(Lcom/torlanex/userimpl/bean/vo/UserWorkStatusVo;)V",
        0
    ), (UserWorkStatusVo) -> Any? {

    /**
     * Unlike the sibling references, this parameter is non-null, so callers must supply a value.
     */
    override fun invoke(vo: UserWorkStatusVo) {
        (receiver as MineFragmentForVariants).showNextWorkSelectDateDialog(vo)
    }
}
