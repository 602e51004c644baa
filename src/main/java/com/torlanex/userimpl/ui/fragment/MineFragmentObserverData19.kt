package com.torlanex.userimpl.ui.fragment

import com.jz.common.keel.model.dto.banner.BannerInfoResult
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragment.updateBannerBottom] 的函数引用
 */
internal class MineFragmentObserverData19(f: MineFragment) : FunctionReferenceImpl(
    1,
    f,
    MineFragment::class.java,
    "updateBannerBottom",
    "updateBannerBottom(Lcom/jz/common/keel/model/dto/banner/BannerInfoResult;)V",
    0
), (BannerInfoResult?) -> Unit {

    /**
     * Passes a null result straight to updateBannerBottom; the receiver is the MineFragment given
     * to the constructor.
     */
    override fun invoke(result: BannerInfoResult?) {
        (receiver as MineFragment).updateBannerBottom(result)
    }
}
