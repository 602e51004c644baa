/*
 * Wraps the root of item_ad_find_work. It has no child views to look up, so bind only checks the
 * root's type.
 */
package com.torlanex.jlongg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The ad slot of a list (layout item_ad_find_work): a frame the ad is put in.
 */
public final class ItemAdFindWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAdFindWorkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdFindWorkBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new ItemAdFindWorkBinding((FrameLayout) rootView);
  }
}
