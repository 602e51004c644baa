package com.torlanex.userimpl.ui.fragment

import com.jz.common.keel.model.dto.banner.BannerInfoResult
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 [MineFragment.updateBannerTop] 的函数引用
 */
internal class MineFragmentObserverData18(f: MineFragment) : FunctionReferenceImpl(
    1,
    f,
    MineFragment::class.java,
    "updateBannerTop",
    "updateBannerTop(Lcom/jz/common/keel/model/dto/banner/BannerInfoResult;)V",
    0
), (BannerInfoResult?) -> Any? {

    /**
     * Forwards the banner result unchanged, null included; the cast holds because the constructor
     * binds a MineFragment.
     */
    override fun invoke(result: BannerInfoResult?) {
        (receiver as MineFragment).updateBannerTop(result)
    }
}
