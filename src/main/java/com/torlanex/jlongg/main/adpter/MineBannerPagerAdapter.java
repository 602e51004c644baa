/*
 * Creates one page view per banner media for the shared BannerAdapter, which calls createPageView
 * with the container and that page's data. Each page is a new image view holding the placeholder
 * drawable, stretched by FIT_XY to fill the page whatever its aspect ratio.
 */
package com.torlanex.jlongg.main.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.jz.common.keel.model.dto.banner.BannerInfoResult;
import com.jz.scaffold.banner.common.BannerAdapter;
import com.torlanex.jlongg.R;

/**
 * The pages of a banner: one picture per media; the picture is named by its address.
 */
public class MineBannerPagerAdapter extends BannerAdapter<BannerInfoResult.MediasInfo> {

    @NonNull
    @Override
    protected View createPageView(@NonNull ViewGroup container, BannerInfoResult.MediasInfo data) {
        // data must not be null, because its img_url is read for the content description.
        ImageView page = new AppCompatImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        page.setImageResource(R.drawable.scaffold_banner_placeholder);
        page.setContentDescription(data.getImg_url());
        return page;
    }
}
