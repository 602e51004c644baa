/*
 * Binds a screen layout whose root is a LinearLayout, giving one final field for each of
 * twenty-one required child views. These include two banner containers, a RecyclerView, several
 * image and text views, and a FrameLayout. Callers get an instance through inflate or bind.
 * inflate creates the layout unattached, adds it to the parent on request and passes it to bind.
 * bind checks the children in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Only final references are stored, so a binding always
 * reflects the view tree it was built from.
 */
package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.basic.widget.RadiusCropLayout;
import com.jz.scaffold.banner.common.CommonBannerViewContainer;
import com.jz.scaffold.jgjui.layout.JGJUILinearLayout;
import com.jz.scaffold.textview.DrawableTextView;
import com.jz.userimpl.R;

public final class UserFragmentMineForGdjjbBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * banner1 and banner2 share a type but are bound to the distinct ids banner_1 and banner_2, so
   * swapping those ids in the layout swaps which field holds which container.
   */
  @NonNull
  public final CommonBannerViewContainer banner1;

  @NonNull
  public final CommonBannerViewContainer banner2;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RadiusCropLayout cvAvatarCompound;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCallPlanStatus;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final LinearLayout llCallPlanStatus;

  @NonNull
  public final JGJUILinearLayout llSaveRight;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are left for
   * callers to set.
   */
  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final AppCompatTextView tvCallPlanStatus;

  @NonNull
  public final DrawableTextView tvCertificationRealName;

  @NonNull
  public final AppCompatTextView tvEditCard;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTelephoneNumber;

  @NonNull
  public final AppCompatTextView tvWorkStatue;

  /**
   * bind resolves this FrameLayout only, not any children it may later hold.
   */
  @NonNull
  public final FrameLayout viewNativeBannerAd;

  private UserFragmentMineForGdjjbBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBannerViewContainer banner1, @NonNull CommonBannerViewContainer banner2,
      @NonNull ConstraintLayout clSave, @NonNull ConstraintLayout clTitle,
      @NonNull RadiusCropLayout cvAvatarCompound, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivCallPlanStatus, @NonNull AppCompatImageView ivVipIcon,
      @NonNull LinearLayout llCallPlanStatus, @NonNull JGJUILinearLayout llSaveRight,
      @NonNull LinearLayout llTopBanner, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView rvGrid, @NonNull AppCompatTextView tvCallPlanStatus,
      @NonNull DrawableTextView tvCertificationRealName, @NonNull AppCompatTextView tvEditCard,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSave,
      @NonNull TextView tvTelephoneNumber, @NonNull AppCompatTextView tvWorkStatue,
      @NonNull FrameLayout viewNativeBannerAd) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.clSave = clSave;
    this.clTitle = clTitle;
    this.cvAvatarCompound = cvAvatarCompound;
    this.ivAvatar = ivAvatar;
    this.ivCallPlanStatus = ivCallPlanStatus;
    this.ivVipIcon = ivVipIcon;
    this.llCallPlanStatus = llCallPlanStatus;
    this.llSaveRight = llSaveRight;
    this.llTopBanner = llTopBanner;
    this.llUserInfo = llUserInfo;
    this.rvGrid = rvGrid;
    this.tvCallPlanStatus = tvCallPlanStatus;
    this.tvCertificationRealName = tvCertificationRealName;
    this.tvEditCard = tvEditCard;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTelephoneNumber = tvTelephoneNumber;
    this.tvWorkStatue = tvWorkStatue;
    this.viewNativeBannerAd = viewNativeBannerAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, which is the inflated layout and not the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static UserFragmentMineForGdjjbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineForGdjjbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens at most once, through the
    // addView call below.
    View root = inflater.inflate(R.layout.user_fragment_mine_for_gdjjb, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineForGdjjbBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Each lookup sets id before searching. If cl_save is missing, banner_1 and banner_2 succeed,
    // id becomes R.id.cl_save, the break fires, and the message names cl_save.
    missingId: {
      id = R.id.banner_1;
      // findChildViewById looks through the root's children and their descendants. A root that is
      // not a ViewGroup yields null at once, so banner_1 would be reported.
      CommonBannerViewContainer banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner_2;
      CommonBannerViewContainer banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.cl_save;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cv_avatar_compound;
      RadiusCropLayout cvAvatarCompound = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarCompound == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call_plan_status;
      AppCompatImageView ivCallPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPlanStatus == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_call_plan_status;
      LinearLayout llCallPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCallPlanStatus == null) {
        break missingId;
      }

      id = R.id.ll_save_right;
      JGJUILinearLayout llSaveRight = ViewBindings.findChildViewById(rootView, id);
      if (llSaveRight == null) {
        break missingId;
      }

      id = R.id.ll_top_banner;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.tv_call_plan_status;
      AppCompatTextView tvCallPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_certification_real_name;
      // The generic lookup result is cast to DrawableTextView at this assignment, so a view of
      // another class with this id throws ClassCastException rather than breaking to the error
      // path.
      DrawableTextView tvCertificationRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationRealName == null) {
        break missingId;
      }

      id = R.id.tv_edit_card;
      AppCompatTextView tvEditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_telephone_number;
      TextView tvTelephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_work_statue;
      AppCompatTextView tvWorkStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatue == null) {
        break missingId;
      }

      id = R.id.view_native_banner_ad;
      FrameLayout viewNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeBannerAd == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above. The root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new UserFragmentMineForGdjjbBinding((LinearLayout) rootView, banner1, banner2, clSave,
          clTitle, cvAvatarCompound, ivAvatar, ivCallPlanStatus, ivVipIcon, llCallPlanStatus,
          llSaveRight, llTopBanner, llUserInfo, rvGrid, tvCallPlanStatus, tvCertificationRealName,
          tvEditCard, tvName, tvSave, tvTelephoneNumber, tvWorkStatue, viewNativeBannerAd);
    }
    // id still holds the id of the failed lookup, and getResourceName resolves it to its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
