/*
 * Gives typed access to the views of the layout_welcome layout, whose root is a ConstraintLayout.
 * Both inflate overloads build the tree without attaching it, add it to the parent by hand only
 * when asked, and hand the root to bind. bind finds lin_bottom, ll_logo, tv_logo and tv_version in
 * that order. It throws a NullPointerException naming the first one missing, so a returned binding
 * always has all four views.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;

public final class LayoutWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout linBottom;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvVersion;

  private LayoutWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout linBottom, @NonNull LinearLayout llLogo, @NonNull ImageView tvLogo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.llLogo = llLogo;
    this.tvLogo = tvLogo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_welcome, parent, false);
    // Attaching by hand keeps bind's argument the welcome root itself; parent must be non-null
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutWelcomeBinding.bind(root);
  }

  @NonNull
  public static LayoutWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.lin_bottom;
      RelativeLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      // The tv_logo ID is bound as an ImageView, so the layout must declare an ImageView or
      // subclass there, or this assignment throws ClassCastException.
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // With all four lookups done, the only failure left is the cast, which throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutWelcomeBinding((ConstraintLayout) rootView, linBottom, llLogo, tvLogo,
          tvVersion);
    }
    // Example: if lin_bottom and ll_logo are found but tv_logo is not, id still holds
    // R.id.tv_logo, and tv_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
