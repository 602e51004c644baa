/*
 * A view binding for the head_only_title layout. bind looks up the title view inside the given
 * root and wraps the two views, and getRoot returns that root. The root must be a RelativeLayout
 * and must contain a view with the id title.
 */
package com.torlanex.jlongg.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torlanex.jlongg.R;

/**
 * The title bar that holds only a title (layout head_only_title).
 */
public final class HeadOnlyTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private HeadOnlyTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOnlyTitleBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    // A layout without the title view fails at once, with the missing id's resource name in the
    // message.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new HeadOnlyTitleBinding((RelativeLayout) rootView, title);
  }
}
