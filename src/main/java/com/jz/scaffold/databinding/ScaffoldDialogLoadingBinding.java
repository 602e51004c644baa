/*
 * Gives typed access to the loading dialog layout: inflate builds the view tree, and bind checks
 * it and wraps the root together with its loading ImageView. The root must be a FrameLayout
 * holding a view with id iv_loading_image.
 */
package com.jz.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.scaffold.R;

/**
 * Binding for R.layout.scaffold_dialog_loading: the loading image of the loading dialog.
 */
public final class ScaffoldDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadingImage;

  private ScaffoldDialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadingImage) {
    this.rootView = rootView;
    this.ivLoadingImage = ivLoadingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; it is added below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldDialogLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.iv_loading_image;
    ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
    if (ivLoadingImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A missing required child fails at once, naming the resource, rather than later as a null
      // view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ScaffoldDialogLoadingBinding((FrameLayout) rootView, ivLoadingImage);
  }
}
