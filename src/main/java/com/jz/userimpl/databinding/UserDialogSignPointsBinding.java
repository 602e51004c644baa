/*
 * Binds the views of a dialog layout whose root is a ConstraintLayout and exposes five required
 * children as final fields. inflate never lets the inflater attach the view; it adds the root to
 * the parent itself only when asked, then calls bind. bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.common.widget.AlimamaShuHeiTiTextViewForWork;
import com.jz.common.widget.TextViewTouchChangeAlpha;
import com.jz.userimpl.R;

public final class UserDialogSignPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextViewTouchChangeAlpha tvSign;

  @NonNull
  public final AlimamaShuHeiTiTextViewForWork tvTitle;

  /**
   * Called only from bind, so all five views have already been checked non-null before they are
   * stored.
   */
  private UserDialogSignPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextViewTouchChangeAlpha tvSign,
      @NonNull AlimamaShuHeiTiTextViewForWork tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogSignPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogSignPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent still supplies layout params, and the returned view
    // stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.user_dialog_sign_points, parent, false);
    if (attachToParent) {
      // addView puts the root after any existing children of parent, and a null parent here
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogSignPointsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // The lookups run in the order cl_top, iv_close, rv, tv_sign, tv_title. If both rv and
    // tv_title are missing, only rv is reported.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      // The generic lookup result is cast to TextViewTouchChangeAlpha at this assignment, so a
      // view of another class under tv_sign throws ClassCastException.
      TextViewTouchChangeAlpha tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlimamaShuHeiTiTextViewForWork tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserDialogSignPointsBinding((ConstraintLayout) rootView, clTop, ivClose, rv,
          tvSign, tvTitle);
    }
    // This point is reached only by a break, so id is the lookup that failed, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
