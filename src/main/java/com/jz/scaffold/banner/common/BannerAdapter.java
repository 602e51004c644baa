/*
 * A ViewPager adapter that builds one page view per data item through createPageView, adds it to
 * the pager, and removes it again when the pager lets it go. Each page's click is routed to the
 * BannerView holding it, with that page's position. Because getItemPosition always answers
 * POSITION_NONE, addNewDataList makes the pager drop and rebuild every page, which keeps the
 * positions captured in the click listeners in step with the data.
 */
package com.jz.scaffold.banner.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a banner: one page per data item, made by the subclass.
 */
public abstract class BannerAdapter<T> extends PagerAdapter {

    private final List<T> bannerDataList = new ArrayList<>();

    /** Makes the page that shows data. */
    @NonNull
    protected abstract View createPageView(@NonNull ViewGroup container, T data);

    /** Replaces the data with list (null: no pages) and redraws the pages. */
    public void addNewDataList(List<T> list) {
        bannerDataList.clear();
        if (list != null) {
            bannerDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The data of the page at position, or null when there is none. */
    public T getBannerData(int position) {
        return position >= 0 && position < bannerDataList.size() ? bannerDataList.get(position) : null;
    }

    public List<T> getBannerDataList() {
        // Returns the adapter's own list, not a copy; changes made through it show only after
        // notifyDataSetChanged.
        return bannerDataList;
    }

    @Override
    public int getCount() {
        return bannerDataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        View page = createPageView(container, bannerDataList.get(position));
        page.setOnClickListener(v -> {
            // Clicks on pages in any other container are ignored.
            if (container instanceof BannerView) {
                ((BannerView) container).performBannerClick(position);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
        return view == page;
    }

    @Override
    public int getItemPosition(@NonNull Object page) {
        // new data: every page is made again
        return POSITION_NONE;
    }
}
