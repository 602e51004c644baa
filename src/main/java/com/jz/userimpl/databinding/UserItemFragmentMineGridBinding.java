/*
 * Binds one cell of the Mine page's grid: a ConstraintLayout root holding an inner cell layout, an
 * icon, a name, a sub name and two divider views. inflate() always inflates against the parent
 * without attaching, so the cell gets LayoutParams of that parent's type. It adds the cell to the
 * parent only when attachToParent is true, then bind() finds the six children in order. A missing
 * child ends the lookup with a NullPointerException naming its id.
 */
package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.userimpl.R;

/**
 * Binding for one cell of the Mine page's grid (user_item_fragment_mine_grid): the clickable cell,
 * its icon, name and sub name, and the right and bottom dividers.
 */
public final class UserItemFragmentMineGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvIconName;

  @NonNull
  public final AppCompatTextView tvIconSubName;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineRight;

  private UserItemFragmentMineGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvIconName, @NonNull AppCompatTextView tvIconSubName,
      @NonNull View viewLineBottom, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
    this.tvIconSubName = tvIconSubName;
    this.viewLineBottom = viewLineBottom;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFragmentMineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams for that parent without adding the view yet,
    // so a caller that passes false can let its own container add the view.
    View root = inflater.inflate(R.layout.user_item_fragment_mine_grid, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFragmentMineGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_parent;
      // cl_parent is looked up by id below the root and held apart from rootView, which is what
      // getRoot() returns.
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_name;
      AppCompatTextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      id = R.id.tv_icon_sub_name;
      AppCompatTextView tvIconSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconSubName == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // The dividers are held as plain Views, so only View methods such as setVisibility apply
      // without a cast.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root fails here.
      return new UserItemFragmentMineGridBinding((ConstraintLayout) rootView, clParent, ivIcon,
          tvIconName, tvIconSubName, viewLineBottom, viewLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
