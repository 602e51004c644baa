/*
 * Binds step 4 of the find-back-account page: the phone input and title bar directly, and the
 * included head and bottom layouts through their own binding classes. bind() finds each view in
 * order. For an include, it first finds the include's root by the include's id and passes it to
 * that binding's bind(), which checks the include's own children. The first missing view stops the
 * lookup with a NullPointerException that names it.
 */
package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.scaffold.navbar.NavbarView;
import com.jz.userimpl.R;

/**
 * Binding for R.layout.user_activity_find_back_account_step4: step 4 of finding back an account
 * (the included head and bottom have their own bindings).
 */
public final class UserActivityFindBackAccountStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserIncludeFindBackAccountBottomBinding bottom;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final UserIncludeFindBackAccountHeadBinding head;

  @NonNull
  public final NavbarView viewTitleBar;

  private UserActivityFindBackAccountStep4Binding(@NonNull LinearLayout rootView,
      @NonNull UserIncludeFindBackAccountBottomBinding bottom, @NonNull EditText etPhone,
      @NonNull UserIncludeFindBackAccountHeadBinding head, @NonNull NavbarView viewTitleBar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etPhone = etPhone;
    this.head = head;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFindBackAccountStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.user_activity_find_back_account_step4, null, false));
  }

  @NonNull
  public static UserActivityFindBackAccountStep4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.bottom is the id given on the include tag, which the included root view takes.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Bound before et_phone is looked up, so a child missing inside the include throws from the
      // included binding, with that child's id, before the rest of this layout is checked.
      UserIncludeFindBackAccountBottomBinding binding_bottom = UserIncludeFindBackAccountBottomBinding.bind(bottom);
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      UserIncludeFindBackAccountHeadBinding binding_head = UserIncludeFindBackAccountHeadBinding.bind(head);
      id = R.id.view_title_bar;
      NavbarView viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      // Passes the nested bindings rather than the raw include views, so callers reach children as
      // head.tvQuestion or bottom.btnBottom.
      return new UserActivityFindBackAccountStep4Binding((LinearLayout) rootView, binding_bottom,
          etPhone, binding_head, viewTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
