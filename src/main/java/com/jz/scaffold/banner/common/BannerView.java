/*
 * Auto-advance is one Runnable posted on the view's own message queue. Each run moves to the next
 * page with animation, wrapping by modulo, and posts itself again after playDelay. resume always
 * removes any pending run before posting, so only one chain is alive, and detaching from the
 * window removes it, so pages turn only while attached. Click reports come from BannerAdapter
 * through performBannerClick; page reports come from a page change listener.
 */
package com.jz.scaffold.banner.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The paging view of a banner: shows the adapter's pages, turns to the next one every play delay
 * (after the last comes the first again) while it is on screen, and reports clicks and page
 * changes with the page's position.
 */
public class BannerView extends ViewPager {

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public interface OnPageListener {
        void onPage(int position);
    }

    private int playDelay = 3000;
    private OnBannerClickListener onBannerClickListener;
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                // With 3 pages, page 2 goes to (2+1)%3 = 0; with 0 or 1 page nothing moves but the
                // chain keeps running, so pages added later start turning.
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            play();
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
    }

    /** Reports each page that becomes the current one. */
    public void setOnPageListener(final OnPageListener listener) {
        // Clears every page change listener first, including ones added elsewhere, so only the
        // latest OnPageListener is called.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPage(position);
            }
        });
    }

    /** The time each page stays, in ms; a delay of 0 or less stops the turning. */
    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        resume();
    }

    /** (Re)starts the turning of the pages. */
    public void resume() {
        removeCallbacks(playNext);
        // When not yet attached, onAttachedToWindow calls resume again.
        if (isAttachedToWindow()) {
            play();
        }
    }

    private void play() {
        if (playDelay > 0) {
            postDelayed(playNext, playDelay);
        }
    }

    /** Called by the adapter when the page at position is clicked. */
    void performBannerClick(int position) {
        if (onBannerClickListener != null) {
            onBannerClickListener.onBannerClick(position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
