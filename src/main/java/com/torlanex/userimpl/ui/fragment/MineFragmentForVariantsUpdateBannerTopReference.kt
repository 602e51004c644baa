/*
 * Binds a MineFragmentForVariants as a one-argument function that forwards a nullable
 * BannerInfoResult to updateBannerTop. The owner, name and JVM descriptor go to the base class.
 */
package com.torlanex.userimpl.ui.fragment

import com.jz.common.keel.model.dto.banner.BannerInfoResult
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragmentForVariants.updateBannerTop] 的函数引用
 */
internal class MineFragmentForVariantsUpdateBannerTopReference(f: MineFragmentForVariants) :
    FunctionReferenceImpl(
        1,
        f,
        MineFragmentForVariants::class.java,
        "updateBannerTop",
        "updateBannerTop(Lcom/jz/common/keel/model/dto/banner/BannerInfoResult;)V",
        0
    ), (BannerInfoResult?) -> Any? {

    /**
     * Casts the stored receiver back to the fragment, and a null result is forwarded as is.
     */
    override fun invoke(result: BannerInfoResult?) {
        (receiver as MineFragmentForVariants).updateBannerTop(result)
    }
}
