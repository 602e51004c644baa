/*
 * Holds typed references to the account cancellation page's views, found by id under one root.
 * inflate() builds the layout without a parent and hands the root to bind(). bind() looks up each
 * required child in turn and throws a NullPointerException naming the first one missing; otherwise
 * it casts the root to LinearLayout and returns the binding. The fields are final and set once, so
 * a binding stays tied to the views it was made from.
 */
package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.scaffold.navbar.NavbarView;
import com.jz.userimpl.R;

/**
 * Binding for R.layout.user_activity_account_cancellation: the account cancellation page.
 */
public final class UserActivityAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final NavbarView navbarView;

  @NonNull
  public final RecyclerView rvReasonView;

  @NonNull
  public final TextView tvContent;

  private UserActivityAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply, @NonNull EditText etOther, @NonNull NavbarView navbarView,
      @NonNull RecyclerView rvReasonView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etOther = etOther;
    this.navbarView = navbarView;
    this.rvReasonView = rvReasonView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams here. The caller attaches
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.user_activity_account_cancellation, null, false));
  }

  @NonNull
  public static UserActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that is missing.
    int id;
    // A break leaves this labelled block and falls through to the throw below, so only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }
      id = R.id.navbar_view;
      NavbarView navbarView = ViewBindings.findChildViewById(rootView, id);
      if (navbarView == null) {
        break missingId;
      }
      id = R.id.rv_reason_view;
      RecyclerView rvReasonView = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonView == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout. Any other root fails here with a
      // ClassCastException.
      return new UserActivityAccountCancellationBinding((LinearLayout) rootView, btnApply, etOther,
          navbarView, rvReasonView, tvContent);
    }
    // getResourceName gives the full package:type/entry name of the id, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
