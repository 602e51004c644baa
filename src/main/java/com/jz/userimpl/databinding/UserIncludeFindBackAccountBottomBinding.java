/*
 * Binds the include that holds the find-back-account page's bottom button. It has no inflate(), so
 * it is built from a root found in a parent layout.
 */
package com.jz.userimpl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.userimpl.R;

/**
 * Binding for R.layout.user_include_find_back_account_bottom: the page's bottom button.
 */
public final class UserIncludeFindBackAccountBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBottom;

  private UserIncludeFindBackAccountBottomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBottom) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIncludeFindBackAccountBottomBinding bind(@NonNull View rootView) {
    // There is only one child to check, so no labelled block is needed: a missing btn_bottom
    // throws at once and names it.
    int id = R.id.btn_bottom;
    TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
    if (btnBottom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The view passed must be the include's FrameLayout root. Passing the page's LinearLayout root
    // would fail this cast.
    return new UserIncludeFindBackAccountBottomBinding((FrameLayout) rootView, btnBottom);
  }
}
