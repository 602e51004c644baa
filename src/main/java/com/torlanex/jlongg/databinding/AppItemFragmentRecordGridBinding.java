/*
 * Binds the app_item_fragment_record_grid layout, a ConstraintLayout holding two nested
 * ConstraintLayouts, an image, two texts and two plain views, to typed fields. Inflation delegates
 * to bind, which looks up seven children in a fixed order and constructs the binding only when all
 * are present; otherwise it throws for the first missing id. The fields are final, so each
 * instance keeps pointing at the one tree it was bound from.
 */
package com.torlanex.jlongg.databinding;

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

import com.torlanex.jlongg.R;

public final class AppItemFragmentRecordGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIconLayout;

  /**
   * clParent is a separate ConstraintLayout found beneath the root, not the root itself, since the
   * lookup searches only descendants.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvIconName;

  @NonNull
  public final AppCompatTextView tvIconSubName;

  /**
   * The two line views are typed as plain View, so any view class under these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineRight;

  private AppItemFragmentRecordGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIconLayout, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvIconName,
      @NonNull AppCompatTextView tvIconSubName, @NonNull View viewLineBottom,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.clIconLayout = clIconLayout;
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
  public static AppItemFragmentRecordGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemFragmentRecordGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView afterwards,
    // and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_fragment_record_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemFragmentRecordGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_icon_layout;
      // The generic lookup is cast to the type of the receiving variable, so a view under this id
      // that is not a ConstraintLayout throws ClassCastException here rather than taking the
      // missing-view path.
      ConstraintLayout clIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (clIconLayout == null) {
        break missingId;
      }

      id = R.id.cl_parent;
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
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Example: with all seven views present, no break runs and the method returns here, so the
      // throw below is skipped.
      return new AppItemFragmentRecordGridBinding((ConstraintLayout) rootView, clIconLayout,
          clParent, ivIcon, tvIconName, tvIconSubName, viewLineBottom, viewLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
