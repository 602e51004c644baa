/*
 * Binds the find_worker_publish_recruit layout, a ConstraintLayout root holding 29 text, image,
 * layout and plain views, to 29 public final fields. Both inflate overloads produce a tree and
 * pass it to bind, which resolves every child by id in alphabetical order of the ids, stops at the
 * first one that is absent, and otherwise passes all 29 views to the private constructor. Because
 * construction happens only after every lookup succeeds, a returned binding never holds a null
 * field, and all its views come from the same tree.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jongg.widget.DrawableTextView;

public final class FindWorkerPublishRecruitBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkReason;

  /**
   * Found among the root's descendants, so it is a ConstraintLayout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout conItemRecruit;

  @NonNull
  public final ImageView imgStickyStatus;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivStatusMark;

  /**
   * The two line views are declared as plain View, so no cast narrower than View applies to them.
   */
  @NonNull
  public final View lineContentBtn;

  @NonNull
  public final View lineTitleContent;

  /**
   * The two share views must match their declared types, a LinearLayout and a ConstraintLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout llStatusShare;

  @NonNull
  public final TextView manageRecruitment;

  @NonNull
  public final TextView reviewFailedDel;

  @NonNull
  public final RelativeLayout rlLayoutStickyTip;

  @NonNull
  public final ImageView tipsSanjiaoRight;

  @NonNull
  public final TextView tvBtnSubscribe;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvFitPerson;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvMyRecruit;

  @NonNull
  public final TextView tvNotice;

  /**
   * The only field typed with a project widget class; the view under tv_quick_recruit must be a
   * DrawableTextView or a subclass of it.
   */
  @NonNull
  public final DrawableTextView tvQuickRecruit;

  @NonNull
  public final TextView tvRecruitContent;

  @NonNull
  public final TextView tvRecruitRefresh;

  @NonNull
  public final TextView tvRecruitStatus;

  @NonNull
  public final TextView tvRecruitTitle;

  @NonNull
  public final TextView tvRegionTip;

  @NonNull
  public final TextView tvSticky;

  @NonNull
  public final TextView tvStickyCity;

  @NonNull
  public final TextView tvStickyTime;

  @NonNull
  public final TextView txtUnread;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found before
   * this runs.
   */
  private FindWorkerPublishRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkReason, @NonNull ConstraintLayout conItemRecruit,
      @NonNull ImageView imgStickyStatus, @NonNull ImageView ivFull,
      @NonNull ImageView ivStatusMark, @NonNull View lineContentBtn, @NonNull View lineTitleContent,
      @NonNull LinearLayout llShare, @NonNull ConstraintLayout llStatusShare,
      @NonNull TextView manageRecruitment, @NonNull TextView reviewFailedDel,
      @NonNull RelativeLayout rlLayoutStickyTip, @NonNull ImageView tipsSanjiaoRight,
      @NonNull TextView tvBtnSubscribe, @NonNull TextView tvExposure, @NonNull TextView tvFitPerson,
      @NonNull TextView tvModify, @NonNull TextView tvMyRecruit, @NonNull TextView tvNotice,
      @NonNull DrawableTextView tvQuickRecruit, @NonNull TextView tvRecruitContent,
      @NonNull TextView tvRecruitRefresh, @NonNull TextView tvRecruitStatus,
      @NonNull TextView tvRecruitTitle, @NonNull TextView tvRegionTip, @NonNull TextView tvSticky,
      @NonNull TextView tvStickyCity, @NonNull TextView tvStickyTime,
      @NonNull TextView txtUnread) {
    // Each assignment stores a reference to a view living in the inflated tree, so changes made
    // through the fields show in that tree.
    this.rootView = rootView;
    this.checkReason = checkReason;
    this.conItemRecruit = conItemRecruit;
    this.imgStickyStatus = imgStickyStatus;
    this.ivFull = ivFull;
    this.ivStatusMark = ivStatusMark;
    this.lineContentBtn = lineContentBtn;
    this.lineTitleContent = lineTitleContent;
    this.llShare = llShare;
    this.llStatusShare = llStatusShare;
    this.manageRecruitment = manageRecruitment;
    this.reviewFailedDel = reviewFailedDel;
    this.rlLayoutStickyTip = rlLayoutStickyTip;
    this.tipsSanjiaoRight = tipsSanjiaoRight;
    this.tvBtnSubscribe = tvBtnSubscribe;
    this.tvExposure = tvExposure;
    this.tvFitPerson = tvFitPerson;
    this.tvModify = tvModify;
    this.tvMyRecruit = tvMyRecruit;
    this.tvNotice = tvNotice;
    this.tvQuickRecruit = tvQuickRecruit;
    this.tvRecruitContent = tvRecruitContent;
    this.tvRecruitRefresh = tvRecruitRefresh;
    this.tvRecruitStatus = tvRecruitStatus;
    this.tvRecruitTitle = tvRecruitTitle;
    this.tvRegionTip = tvRegionTip;
    this.tvSticky = tvSticky;
    this.tvStickyCity = tvStickyCity;
    this.tvStickyTime = tvStickyTime;
    this.txtUnread = txtUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the top view of the tree, on every call.
    return rootView;
  }

  @NonNull
  public static FindWorkerPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWorkerPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, because LayoutInflater returns
    // the parent rather than the inflated view when it attaches, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.find_worker_publish_recruit, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; the cast in the return statement
   * fails for any other root class.
   */
  @NonNull
  public static FindWorkerPublishRecruitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids, and that order decides which id is reported
      // when several are absent.
      id = R.id.check_reason;
      // The result is cast to TextView at this assignment; a view of another class under
      // check_reason throws ClassCastException instead of reaching the missing-view path.
      TextView checkReason = ViewBindings.findChildViewById(rootView, id);
      if (checkReason == null) {
        break missingId;
      }

      id = R.id.con_item_recruit;
      ConstraintLayout conItemRecruit = ViewBindings.findChildViewById(rootView, id);
      if (conItemRecruit == null) {
        break missingId;
      }

      id = R.id.img_sticky_status;
      ImageView imgStickyStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStickyStatus == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_status_mark;
      ImageView ivStatusMark = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusMark == null) {
        break missingId;
      }

      id = R.id.line_content_btn;
      View lineContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineContentBtn == null) {
        break missingId;
      }

      id = R.id.line_title_content;
      View lineTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleContent == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_status_share;
      ConstraintLayout llStatusShare = ViewBindings.findChildViewById(rootView, id);
      if (llStatusShare == null) {
        break missingId;
      }

      id = R.id.manage_recruitment;
      TextView manageRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (manageRecruitment == null) {
        break missingId;
      }

      id = R.id.review_failed_del;
      TextView reviewFailedDel = ViewBindings.findChildViewById(rootView, id);
      if (reviewFailedDel == null) {
        break missingId;
      }

      id = R.id.rl_layout_sticky_tip;
      RelativeLayout rlLayoutStickyTip = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutStickyTip == null) {
        break missingId;
      }

      id = R.id.tips_sanjiao_right;
      ImageView tipsSanjiaoRight = ViewBindings.findChildViewById(rootView, id);
      if (tipsSanjiaoRight == null) {
        break missingId;
      }

      id = R.id.tv_btn_subscribe;
      TextView tvBtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      TextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_fit_person;
      TextView tvFitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvFitPerson == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_my_recruit;
      TextView tvMyRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRecruit == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_quick_recruit;
      // Checked for null like the rest; a view here that is not a DrawableTextView fails with
      // ClassCastException before the null check.
      DrawableTextView tvQuickRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRecruit == null) {
        break missingId;
      }

      id = R.id.tv_recruit_content;
      TextView tvRecruitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitContent == null) {
        break missingId;
      }

      id = R.id.tv_recruit_refresh;
      TextView tvRecruitRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitRefresh == null) {
        break missingId;
      }

      id = R.id.tv_recruit_status;
      TextView tvRecruitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitStatus == null) {
        break missingId;
      }

      id = R.id.tv_recruit_title;
      TextView tvRecruitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitTitle == null) {
        break missingId;
      }

      id = R.id.tv_region_tip;
      TextView tvRegionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTip == null) {
        break missingId;
      }

      id = R.id.tv_sticky;
      TextView tvSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvSticky == null) {
        break missingId;
      }

      id = R.id.tv_sticky_city;
      TextView tvStickyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyCity == null) {
        break missingId;
      }

      id = R.id.tv_sticky_time;
      TextView tvStickyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyTime == null) {
        break missingId;
      }

      // txt_unread is the last lookup, so reaching the return below means all 29 views were found.
      id = R.id.txt_unread;
      TextView txtUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtUnread == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so the compiler would accept two of them swapped;
      // the order here must follow the constructor parameter list exactly or fields would point at
      // the wrong views.
      return new FindWorkerPublishRecruitBinding((ConstraintLayout) rootView, checkReason,
          conItemRecruit, imgStickyStatus, ivFull, ivStatusMark, lineContentBtn, lineTitleContent,
          llShare, llStatusShare, manageRecruitment, reviewFailedDel, rlLayoutStickyTip,
          tipsSanjiaoRight, tvBtnSubscribe, tvExposure, tvFitPerson, tvModify, tvMyRecruit,
          tvNotice, tvQuickRecruit, tvRecruitContent, tvRecruitRefresh, tvRecruitStatus,
          tvRecruitTitle, tvRegionTip, tvSticky, tvStickyCity, tvStickyTime, txtUnread);
    }
    // Example: if tv_notice and txt_unread are both missing, the block exits at tv_notice, the
    // 19th lookup, and the message names only that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning null, so callers of bind and inflate never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
