/*
 * Finds the seven child views of the item_calendar_main_new layout by id and keeps them, with the
 * RelativeLayout root, in public final fields. The inflate overloads inflate the layout and pass
 * its root to bind, the only caller of the private constructor. bind throws on the first id it
 * cannot find, so every field of an instance is non-null.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemCalendarMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the pl.droidsonroids.gif GifImageView, so the element at iv_gif must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final TextView menu;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Typed only as View, so any view class placed at red_dot satisfies bind.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView redTips;

  @NonNull
  public final TextView value;

  private ItemCalendarMainNewBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView ivGif,
      @NonNull AppCompatImageView ivMenu, @NonNull TextView menu, @NonNull LinearLayout menuLayout,
      @NonNull View redDot, @NonNull TextView redTips, @NonNull TextView value) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.ivMenu = ivMenu;
    this.menu = menu;
    this.menuLayout = menuLayout;
    this.redDot = redDot;
    this.redTips = redTips;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemCalendarMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_calendar_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMainNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.red_tips;
      TextView redTips = ViewBindings.findChildViewById(rootView, id);
      if (redTips == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemCalendarMainNewBinding((RelativeLayout) rootView, ivGif, ivMenu, menu,
          menuLayout, redDot, redTips, value);
    }
    // Example: if iv_gif and iv_menu are found but menu is not, id holds R.id.menu and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
