/*
 * Gives typed access to eighteen views of one layout (text views, containers and MoneyTextView
 * value fields) through public final fields. inflate attaches the layout to a caller's parent and
 * then calls bind on that parent. bind looks up each id in a fixed order below its root. It either
 * builds the holder or throws, naming the first id not found. Once built, an instance only exposes
 * these references and the root, and does nothing on its own.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.custom.TextViewTouchChangeAlpha;
import com.torlanex.jongg.widget.MoneyTextView;

import java.util.Objects;

/**
 * 月度用工概览
 */
public final class MonthlyWorkBriefInfoView2Binding implements ViewBinding {
  /**
   * Whatever view was passed to bind. When the binding comes from inflate, this is the caller's
   * parent group, not a view from the inflated layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as a TextView, so the lookup in bind succeeds only if the view with this id is a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView imgLeftArrowsOfMonthCalendar;

  @NonNull
  public final TextView imgRightArrowsOfMonthCalendar;

  @NonNull
  public final ConstraintLayout layoutCalendarDate;

  @NonNull
  public final ConstraintLayout layoutMonthWork;

  @NonNull
  public final ConstraintLayout layoutNormal;

  @NonNull
  public final LinearLayout layoutOvertime;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtMonthAmounts;

  /**
   * One of three MoneyTextView fields, with the normal-work and overtime values. The assignment in
   * bind fails if the view with this id has any other type.
   */
  @NonNull
  public final MoneyTextView txtMonthAmountsValue;

  @NonNull
  public final TextView txtMonthNormalWork;

  @NonNull
  public final TextView txtMonthNormalWorkUnit;

  @NonNull
  public final MoneyTextView txtMonthNormalWorkValue;

  /**
   * Typed as TextViewTouchChangeAlpha, so a view of a different type with this id would fail the
   * cast in bind.
   */
  @NonNull
  public final TextViewTouchChangeAlpha txtMonthOfMonthCalendar;

  @NonNull
  public final TextView txtMonthOvertimeWork;

  @NonNull
  public final TextView txtMonthOvertimeWorkUnit;

  @NonNull
  public final MoneyTextView txtMonthOvertimeWorkValue;

  @NonNull
  public final TextView txtYearOfMonthCalendar;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private MonthlyWorkBriefInfoView2Binding(@NonNull View rootView,
      @NonNull TextView imgLeftArrowsOfMonthCalendar,
      @NonNull TextView imgRightArrowsOfMonthCalendar,
      @NonNull ConstraintLayout layoutCalendarDate, @NonNull ConstraintLayout layoutMonthWork,
      @NonNull ConstraintLayout layoutNormal, @NonNull LinearLayout layoutOvertime,
      @NonNull LinearLayout layoutUnit, @NonNull TextView tvUnit, @NonNull TextView txtMonthAmounts,
      @NonNull MoneyTextView txtMonthAmountsValue, @NonNull TextView txtMonthNormalWork,
      @NonNull TextView txtMonthNormalWorkUnit, @NonNull MoneyTextView txtMonthNormalWorkValue,
      @NonNull TextViewTouchChangeAlpha txtMonthOfMonthCalendar,
      @NonNull TextView txtMonthOvertimeWork, @NonNull TextView txtMonthOvertimeWorkUnit,
      @NonNull MoneyTextView txtMonthOvertimeWorkValue, @NonNull TextView txtYearOfMonthCalendar) {
    this.rootView = rootView;
    this.imgLeftArrowsOfMonthCalendar = imgLeftArrowsOfMonthCalendar;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.layoutCalendarDate = layoutCalendarDate;
    this.layoutMonthWork = layoutMonthWork;
    this.layoutNormal = layoutNormal;
    this.layoutOvertime = layoutOvertime;
    this.layoutUnit = layoutUnit;
    this.tvUnit = tvUnit;
    this.txtMonthAmounts = txtMonthAmounts;
    this.txtMonthAmountsValue = txtMonthAmountsValue;
    this.txtMonthNormalWork = txtMonthNormalWork;
    this.txtMonthNormalWorkUnit = txtMonthNormalWorkUnit;
    this.txtMonthNormalWorkValue = txtMonthNormalWorkValue;
    this.txtMonthOfMonthCalendar = txtMonthOfMonthCalendar;
    this.txtMonthOvertimeWork = txtMonthOvertimeWork;
    this.txtMonthOvertimeWorkUnit = txtMonthOvertimeWorkUnit;
    this.txtMonthOvertimeWorkValue = txtMonthOvertimeWorkValue;
    this.txtYearOfMonthCalendar = txtYearOfMonthCalendar;
  }

  /**
   * Returns the stored root. For a binding made by inflate this is the parent, so detaching it
   * removes the caller's whole container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.monthly_work_brief_info_view2 into parent and then binds against parent.
   * Calling it twice on the same parent adds the views twice, and bind then takes the first match
   * found for each id.
   */
  @NonNull
  public static MonthlyWorkBriefInfoView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so the caller must not add them
    // again.
    inflater.inflate(R.layout.monthly_work_brief_info_view2, parent);
    // Binding against parent, not the inflated view, means the lookups span all of parent's
    // children, including any views it held before.
    return bind(parent);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the views below
   * rootView, so rootView itself is never matched.
   */
  @NonNull
  public static MonthlyWorkBriefInfoView2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a search comes back null it still holds the id that
    // failed.
    int id;
    // A labelled block used as one exit point: any null lookup breaks out to the error path below
    // and skips construction.
    missingId: {
      id = R.id.img_left_arrows_of_month_calendar;
      // The result is assigned to the declared type, so a view of the wrong type gives a
      // ClassCastException here rather than the missing-view error.
      TextView imgLeftArrowsOfMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order shown and stop at the first failure. For example, if layout_unit
      // is absent, id is R.id.layout_unit, the six views already found are dropped, and tv_unit
      // onward are never searched.
      if (imgLeftArrowsOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.img_right_arrows_of_month_calendar;
      TextView imgRightArrowsOfMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowsOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.layout_calendar_date;
      ConstraintLayout layoutCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarDate == null) {
        break missingId;
      }

      id = R.id.layout_month_work;
      ConstraintLayout layoutMonthWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthWork == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      ConstraintLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_overtime;
      LinearLayout layoutOvertime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOvertime == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      LinearLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.txt_month_amounts;
      TextView txtMonthAmounts = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthAmounts == null) {
        break missingId;
      }

      id = R.id.txt_month_amounts_value;
      MoneyTextView txtMonthAmountsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthAmountsValue == null) {
        break missingId;
      }

      id = R.id.txt_month_normal_work;
      TextView txtMonthNormalWork = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthNormalWork == null) {
        break missingId;
      }

      id = R.id.txt_month_normal_work_unit;
      TextView txtMonthNormalWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthNormalWorkUnit == null) {
        break missingId;
      }

      id = R.id.txt_month_normal_work_value;
      MoneyTextView txtMonthNormalWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthNormalWorkValue == null) {
        break missingId;
      }

      id = R.id.txt_month_of_month_calendar;
      TextViewTouchChangeAlpha txtMonthOfMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.txt_month_overtime_work;
      TextView txtMonthOvertimeWork = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOvertimeWork == null) {
        break missingId;
      }

      id = R.id.txt_month_overtime_work_unit;
      TextView txtMonthOvertimeWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOvertimeWorkUnit == null) {
        break missingId;
      }

      id = R.id.txt_month_overtime_work_value;
      MoneyTextView txtMonthOvertimeWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOvertimeWorkValue == null) {
        break missingId;
      }

      id = R.id.txt_year_of_month_calendar;
      TextView txtYearOfMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtYearOfMonthCalendar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which matches the @NonNull
      // contract on each field.
      return new MonthlyWorkBriefInfoView2Binding(rootView, imgLeftArrowsOfMonthCalendar,
          imgRightArrowsOfMonthCalendar, layoutCalendarDate, layoutMonthWork, layoutNormal,
          layoutOvertime, layoutUnit, tvUnit, txtMonthAmounts, txtMonthAmountsValue, txtMonthNormalWork,
          txtMonthNormalWorkUnit, txtMonthNormalWorkValue, txtMonthOfMonthCalendar,
          txtMonthOvertimeWork, txtMonthOvertimeWorkUnit, txtMonthOvertimeWorkValue,
          txtYearOfMonthCalendar);
    }
    // Turns the failing id into its full resource name for the message. This reads rootView's
    // resources, so the id must resolve there.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
