/*
 * Wraps a view tree inflated from the activity_agreement layout and exposes its failure-panel
 * RelativeLayout and its BridgeWebView as final fields. Callers either inflate a new tree, which
 * then flows into bind, or call bind on an existing tree. bind looks up each required child and
 * builds the binding through the private constructor, throwing if any child is absent, so every
 * instance holds non-null views taken from a single tree.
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

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reaWebfail;

  @NonNull
  public final BridgeWebView webview;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reaWebfail, @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.reaWebfail = reaWebfail;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rea_webfail;
      RelativeLayout reaWebfail = ViewBindings.findChildViewById(rootView, id);
      if (reaWebfail == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityAgreementBinding((LinearLayout) rootView, reaWebfail, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
