/*
 * Wraps the layout_jsbrage layout, whose root is a LinearLayout holding a top RelativeLayout and a
 * BridgeWebView from the jsbridge library. inflate builds the view tree and passes its root to
 * bind. bind looks up rea_top and then web_view, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.torlanex.jlongg.R;

public final class LayoutJsbrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout reaTop;

  /**
   * Differs from the private rootLayout in name and visibility only: bind passes the same root
   * LinearLayout for both, so this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BridgeWebView webView;

  private LayoutJsbrageBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout reaTop,
      @NonNull LinearLayout rootView, @NonNull BridgeWebView webView) {
    this.rootLayout = rootLayout;
    this.reaTop = reaTop;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutJsbrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJsbrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jsbrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutJsbrageBinding.bind(root);
  }

  @NonNull
  public static LayoutJsbrageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.rea_top;
      RelativeLayout reaTop = ViewBindings.findChildViewById(rootView, id);
      if (reaTop == null) {
        break missingId;
      }

      // The root fills the public rootView field, so it is taken by cast rather than looked up. id
      // is not set for it, and a failed cast raises ClassCastException, not the missing-ID error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Constructor order is root, reaTop, rootView, webView, so the cast root and rootLayout land
      // in the two root fields.
      return new LayoutJsbrageBinding((LinearLayout) rootView, reaTop, rootLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
