/*
 * Binds a MineFragmentForVariants as a one-argument function that forwards a nullable Boolean to
 * updateLoginStatus.
 */
package com.torlanex.userimpl.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragmentForVariants.updateLoginStatus] 的函数引用
 */
internal class MineFragmentForVariantsUpdateLoginStatusReference(f: MineFragmentForVariants) :
    FunctionReferenceImpl(
        1,
        f,
        MineFragmentForVariants::class.java,
        "updateLoginStatus",
        "updateLoginStatus(Ljava/lang/Boolean;)V",
        0
    ), (Boolean?) -> Any? {

    /**
     * The descriptor names java/lang/Boolean because the nullable parameter is boxed, so null
     * passes through.
     */
    override fun invoke(loggedIn: Boolean?) {
        (receiver as MineFragmentForVariants).updateLoginStatus(loggedIn)
    }
}
