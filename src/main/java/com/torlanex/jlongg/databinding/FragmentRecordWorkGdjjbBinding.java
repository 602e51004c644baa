/*
 * Looks up the twenty-one child views of the fragment_record_work_gdjjb layout by id and holds
 * them, with the LinearLayout root, in public final fields, so callers reach each view without
 * doing their own lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind checks the views one at a time and throws at the first id it cannot
 * find, so any instance that exists has every field non-null. The object keeps no other state and
 * is only a holder for references into one inflated view tree.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.jz.scaffold.banner.common.CommonBannerViewContainer;
import com.jz.scaffold.textview.CustomBoldTextView;

public final class FragmentRecordWorkGdjjbBinding implements ViewBinding {
  /**
   * The inflated layout root, handed out by getRoot; it is typed LinearLayout because bind casts
   * the view it receives to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitchRole;

  @NonNull
  public final ConstraintLayout clTeam;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final AppCompatImageView ivImgRole;

  @NonNull
  public final LinearLayout llTodayDuty;

  @NonNull
  public final LinearLayout llTodayIncome;

  /**
   * Held as a ConstraintLayout even though the ll prefix elsewhere marks LinearLayout rows; the
   * element in the layout must match this type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llTodayOvertime;

  @NonNull
  public final LinearLayout llTodayRecord;

  @NonNull
  public final LinearLayout llWorker;

  @NonNull
  public final LinearLayout llYesterdayRecord;

  /**
   * Its id, recordBanner, is camel case unlike the snake case ids of the other views, so any
   * lookup of this view by id must use that exact spelling.
   */
  @NonNull
  public final CommonBannerViewContainer recordBanner;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final AppCompatTextView tvRoleDesc;

  @NonNull
  public final AppCompatTextView tvRoleTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CustomBoldTextView tvTodayDuty;

  @NonNull
  public final CustomBoldTextView tvTodayIncome;

  @NonNull
  public final CustomBoldTextView tvTodayOvertime;

  @NonNull
  public final CustomBoldTextView tvTodayRecord;

  @NonNull
  public final CustomBoldTextView tvYesterdayRecord;

  /**
   * Typed only as View, so any view class at view_line_team satisfies bind, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View viewLineTeam;

  /**
   * Called only from bind, after each argument has been checked for null; it stores the references
   * and does nothing else.
   */
  private FragmentRecordWorkGdjjbBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSwitchRole, @NonNull ConstraintLayout clTeam,
      @NonNull ConstraintLayout clTopLayout, @NonNull AppCompatImageView ivImgRole,
      @NonNull LinearLayout llTodayDuty, @NonNull LinearLayout llTodayIncome,
      @NonNull ConstraintLayout llTodayOvertime, @NonNull LinearLayout llTodayRecord,
      @NonNull LinearLayout llWorker, @NonNull LinearLayout llYesterdayRecord,
      @NonNull CommonBannerViewContainer recordBanner, @NonNull RecyclerView rvGrid,
      @NonNull AppCompatTextView tvRoleDesc, @NonNull AppCompatTextView tvRoleTip,
      @NonNull AppCompatTextView tvTitle, @NonNull CustomBoldTextView tvTodayDuty,
      @NonNull CustomBoldTextView tvTodayIncome, @NonNull CustomBoldTextView tvTodayOvertime,
      @NonNull CustomBoldTextView tvTodayRecord, @NonNull CustomBoldTextView tvYesterdayRecord,
      @NonNull View viewLineTeam) {
    this.rootView = rootView;
    this.clSwitchRole = clSwitchRole;
    this.clTeam = clTeam;
    this.clTopLayout = clTopLayout;
    this.ivImgRole = ivImgRole;
    this.llTodayDuty = llTodayDuty;
    this.llTodayIncome = llTodayIncome;
    this.llTodayOvertime = llTodayOvertime;
    this.llTodayRecord = llTodayRecord;
    this.llWorker = llWorker;
    this.llYesterdayRecord = llYesterdayRecord;
    this.recordBanner = recordBanner;
    this.rvGrid = rvGrid;
    this.tvRoleDesc = tvRoleDesc;
    this.tvRoleTip = tvRoleTip;
    this.tvTitle = tvTitle;
    this.tvTodayDuty = tvTodayDuty;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayOvertime = tvTodayOvertime;
    this.tvTodayRecord = tvTodayRecord;
    this.tvYesterdayRecord = tvYesterdayRecord;
    this.viewLineTeam = viewLineTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRecordWorkGdjjbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static FragmentRecordWorkGdjjbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the inflated root; with true it would return parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_record_work_gdjjb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root: its descendants must carry every id below, and it must
   * itself be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentRecordWorkGdjjbBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.cl_switch_role;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      ConstraintLayout clSwitchRole = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchRole == null) {
        break missingId;
      }

      id = R.id.cl_team;
      ConstraintLayout clTeam = ViewBindings.findChildViewById(rootView, id);
      if (clTeam == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_img_role;
      AppCompatImageView ivImgRole = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRole == null) {
        break missingId;
      }

      id = R.id.ll_today_duty;
      LinearLayout llTodayDuty = ViewBindings.findChildViewById(rootView, id);
      if (llTodayDuty == null) {
        break missingId;
      }

      id = R.id.ll_today_income;
      LinearLayout llTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (llTodayIncome == null) {
        break missingId;
      }

      id = R.id.ll_today_overtime;
      ConstraintLayout llTodayOvertime = ViewBindings.findChildViewById(rootView, id);
      if (llTodayOvertime == null) {
        break missingId;
      }

      id = R.id.ll_today_record;
      LinearLayout llTodayRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTodayRecord == null) {
        break missingId;
      }

      id = R.id.ll_worker;
      LinearLayout llWorker = ViewBindings.findChildViewById(rootView, id);
      if (llWorker == null) {
        break missingId;
      }

      id = R.id.ll_yesterday_record;
      LinearLayout llYesterdayRecord = ViewBindings.findChildViewById(rootView, id);
      if (llYesterdayRecord == null) {
        break missingId;
      }

      id = R.id.recordBanner;
      CommonBannerViewContainer recordBanner = ViewBindings.findChildViewById(rootView, id);
      if (recordBanner == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.tv_role_desc;
      AppCompatTextView tvRoleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDesc == null) {
        break missingId;
      }

      id = R.id.tv_role_tip;
      AppCompatTextView tvRoleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_duty;
      CustomBoldTextView tvTodayDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDuty == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      CustomBoldTextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_overtime;
      CustomBoldTextView tvTodayOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOvertime == null) {
        break missingId;
      }

      id = R.id.tv_today_record;
      CustomBoldTextView tvTodayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRecord == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_record;
      CustomBoldTextView tvYesterdayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayRecord == null) {
        break missingId;
      }

      id = R.id.view_line_team;
      View viewLineTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTeam == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new FragmentRecordWorkGdjjbBinding((LinearLayout) rootView, clSwitchRole, clTeam,
          clTopLayout, ivImgRole, llTodayDuty, llTodayIncome, llTodayOvertime, llTodayRecord,
          llWorker, llYesterdayRecord, recordBanner, rvGrid, tvRoleDesc, tvRoleTip, tvTitle,
          tvTodayDuty, tvTodayIncome, tvTodayOvertime, tvTodayRecord, tvYesterdayRecord,
          viewLineTeam);
    }
    // getResourceName turns the int id into its full package:type/entry name. Example: if
    // cl_switch_role is found but cl_team is not, id still holds R.id.cl_team and the message
    // names cl_team; the order of the checks decides which id is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
