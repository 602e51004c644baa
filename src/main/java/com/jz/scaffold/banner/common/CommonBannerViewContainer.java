/*
 * A FrameLayout that creates a BannerView filling itself and keeps the adapter it was given.
 * Setting the adapter wires it into the BannerView, rewinds to the first page and restarts the
 * turning clock.
 */
package com.jz.scaffold.banner.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A banner (pages that turn by themselves) as a view of a layout.
 */
public class CommonBannerViewContainer extends FrameLayout {

    private final BannerView bannerView;
    private BannerAdapter<?> bannerAdapter;

    public CommonBannerViewContainer(@NonNull Context context) {
        this(context, null);
    }

    public CommonBannerViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bannerView = new BannerView(context);
        addView(bannerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerView getBannerView() {
        return bannerView;
    }

    public BannerAdapter<?> getBannerAdapter() {
        return bannerAdapter;
    }

    /** Shows the adapter's pages (null: none) from the first one on, and starts turning them. */
    public void setBannerAdapter(@Nullable BannerAdapter<?> bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        bannerView.setAdapter(bannerAdapter);
        // Without animation, so a new adapter does not start partway through; resume then gives
        // page 0 a full play delay.
        bannerView.setCurrentItem(0, false);
        bannerView.resume();
    }
}
