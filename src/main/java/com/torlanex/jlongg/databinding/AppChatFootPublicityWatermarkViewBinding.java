/*
 * Binds the app_chat_foot_publicity_watermark_view layout, a LinearLayout root holding a watermark
 * image and a nested LinearLayout, to two final fields. Both inflate overloads funnel the new tree
 * into bind, which checks the image first and the nested layout second, and either builds the
 * binding or throws for the first id it cannot find.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;

public final class AppChatFootPublicityWatermarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final LinearLayout llContactDay;

  private AppChatFootPublicityWatermarkViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivWatermark, @NonNull LinearLayout llContactDay) {
    this.rootView = rootView;
    this.ivWatermark = ivWatermark;
    this.llContactDay = llContactDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppChatFootPublicityWatermarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout parameters from, so the
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppChatFootPublicityWatermarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_chat_foot_publicity_watermark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppChatFootPublicityWatermarkViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_watermark;
      AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.ll_contact_day;
      LinearLayout llContactDay = ViewBindings.findChildViewById(rootView, id);
      if (llContactDay == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast fails with ClassCastException.
      return new AppChatFootPublicityWatermarkViewBinding((LinearLayout) rootView, ivWatermark,
          llContactDay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
