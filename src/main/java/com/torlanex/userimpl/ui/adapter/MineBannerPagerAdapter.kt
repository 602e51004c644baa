/*
 * Gives BannerAdapter one image page per banner media, stretched over the whole page with FIT_XY.
 */
package com.torlanex.userimpl.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.scaffold.R
import com.jz.scaffold.banner.common.BannerAdapter

/**
 * The pages of a top banner of the Mine page: one picture per media, named by its address.
 */
class MineBannerPagerAdapter : BannerAdapter<BannerInfoResult.MediasInfo>() {

    override fun createPageView(container: ViewGroup, data: BannerInfoResult.MediasInfo): View =
        AppCompatImageView(container.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.scaffold_banner_placeholder)
            // Only the placeholder drawable is set on the page; the media's img_url goes into the
            // content description.
            contentDescription = data.img_url
        }
}
