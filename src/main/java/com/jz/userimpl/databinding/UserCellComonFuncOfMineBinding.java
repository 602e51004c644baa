/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * then pass it to bind. bind finds eight required children by id and throws on the first one that
 * is absent. Every field is final and is set only through bind, so the references stay fixed once
 * binding succeeds.
 */
package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.userimpl.R;

public final class UserCellComonFuncOfMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconCenter;

  @NonNull
  public final ImageView ivIconTopLeft;

  @NonNull
  public final ImageView ivIconTopRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final View vRedDot;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineRight;

  /**
   * Private, so bind is the only route to an instance, and each argument has already passed a null
   * check.
   */
  private UserCellComonFuncOfMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconCenter, @NonNull ImageView ivIconTopLeft,
      @NonNull ImageView ivIconTopRight, @NonNull TextView tvName, @NonNull TextView tvSubscript,
      @NonNull View vRedDot, @NonNull View viewLineBottom, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.ivIconCenter = ivIconCenter;
    this.ivIconTopLeft = ivIconTopLeft;
    this.ivIconTopRight = ivIconTopRight;
    this.tvName = tvName;
    this.tvSubscript = tvSubscript;
    this.vRedDot = vRedDot;
    this.viewLineBottom = viewLineBottom;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCellComonFuncOfMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCellComonFuncOfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated layout root rather than the parent,
    // which is the view bind expects. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.user_cell_comon_func_of_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCellComonFuncOfMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // A break from any lookup jumps to the error path while id still holds the id that failed. For
    // example, if tv_name is absent, id equals R.id.tv_name and the later lookups for tv_subscript
    // onward never run.
    missingId: {
      id = R.id.iv_icon_center;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. If the root is not a ViewGroup, it returns null, so the first id is reported.
      ImageView ivIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCenter == null) {
        break missingId;
      }

      id = R.id.iv_icon_top_left;
      ImageView ivIconTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_top_right;
      ImageView ivIconTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTopRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new UserCellComonFuncOfMineBinding((ConstraintLayout) rootView, ivIconCenter,
          ivIconTopLeft, ivIconTopRight, tvName, tvSubscript, vRedDot, viewLineBottom,
          viewLineRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
