/*
 * Binds the find-back-account head include: the phone number text and the question text under a
 * LinearLayout root. The step 4 binding calls bind() with the include's root view. bind() checks
 * telephone_text, then tv_question, and throws for the first one absent.
 */
package com.jz.userimpl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.userimpl.R;

/**
 * Binding for R.layout.user_include_find_back_account_head: the account's phone and the question.
 */
public final class UserIncludeFindBackAccountHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView telephoneText;

  @NonNull
  public final TextView tvQuestion;

  private UserIncludeFindBackAccountHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView telephoneText, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.telephoneText = telephoneText;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIncludeFindBackAccountHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id still holds that view's id for the message.
    missingId: {
      id = R.id.telephone_text;
      TextView telephoneText = ViewBindings.findChildViewById(rootView, id);
      if (telephoneText == null) {
        break missingId;
      }
      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }
      // The root is cast, not checked, so it must be a LinearLayout.
      return new UserIncludeFindBackAccountHeadBinding((LinearLayout) rootView, telephoneText, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
