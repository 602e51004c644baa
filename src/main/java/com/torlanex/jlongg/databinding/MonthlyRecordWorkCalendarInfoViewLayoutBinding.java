/*
 * Binds the views of monthly_record_work_calendar_info_view_layout, a layout that is inflated
 * straight into a caller-supplied parent rather than producing a standalone root. inflate requires
 * that parent, inflates the layout into it and then binds the parent itself, so getRoot returns
 * the container the caller passed in. bind looks up the calendar pager, the record controls and
 * seven weekday labels in a fixed order, and throws a NullPointerException naming the first
 * missing ID. Two different DrawableTextView classes are used, one imported and one written out in
 * full.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jongg.widget.DrawableTextView;
import com.torlanex.jongg.widget.ResetHeightViewPager;

import java.util.Objects;

public final class MonthlyRecordWorkCalendarInfoViewLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent inflate was given, not a view declared
   * by the layout; bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ResetHeightViewPager calendarViewPager;

  @NonNull
  public final LinearLayout layoutRecordAccount;

  @NonNull
  public final LinearLayout llRecordWork;

  @NonNull
  public final DrawableTextView tvKeepAccount;

  @NonNull
  public final DrawableTextView tvPunchCardCamera;

  @NonNull
  public final TextView tvRecordWork;

  @NonNull
  public final TextView txtFriday;

  @NonNull
  public final TextView txtMonday;

  /**
   * Fully qualified because the imported DrawableTextView from another package already holds the
   * simple name. tvKeepAccount and tvPunchCardCamera use the imported class, while this field uses
   * the scaffold one.
   */
  @NonNull
  public final com.jz.scaffold.textview.DrawableTextView txtSaturday;

  @NonNull
  public final TextView txtSunday;

  @NonNull
  public final TextView txtThursday;

  @NonNull
  public final TextView txtTuesday;

  @NonNull
  public final TextView txtWednesday;

  /**
   * Takes the root as plain View, matching bind, which forwards whatever view it was given without
   * a cast.
   */
  private MonthlyRecordWorkCalendarInfoViewLayoutBinding(@NonNull View rootView,
      @NonNull ResetHeightViewPager calendarViewPager,
      @NonNull LinearLayout layoutRecordAccount, @NonNull LinearLayout llRecordWork,
      @NonNull DrawableTextView tvKeepAccount, @NonNull DrawableTextView tvPunchCardCamera,
      @NonNull TextView tvRecordWork, @NonNull TextView txtFriday, @NonNull TextView txtMonday,
      @NonNull com.jz.scaffold.textview.DrawableTextView txtSaturday, @NonNull TextView txtSunday,
      @NonNull TextView txtThursday, @NonNull TextView txtTuesday, @NonNull TextView txtWednesday) {
    this.rootView = rootView;
    this.calendarViewPager = calendarViewPager;
    this.layoutRecordAccount = layoutRecordAccount;
    this.llRecordWork = llRecordWork;
    this.tvKeepAccount = tvKeepAccount;
    this.tvPunchCardCamera = tvPunchCardCamera;
    this.tvRecordWork = tvRecordWork;
    this.txtFriday = txtFriday;
    this.txtMonday = txtMonday;
    this.txtSaturday = txtSaturday;
    this.txtSunday = txtSunday;
    this.txtThursday = txtThursday;
    this.txtTuesday = txtTuesday;
    this.txtWednesday = txtWednesday;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload and no attach flag: this layout always needs a container
   * to inflate into, and it is always attached.
   */
  @NonNull
  public static MonthlyRecordWorkCalendarInfoViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying the message "parent", before any
    // inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the layout's children are added to
    // parent. The return value, which would be parent itself, is ignored.
    inflater.inflate(R.layout.monthly_record_work_calendar_info_view_layout, parent);
    // Binding parent means the lookups below search the container the children were just added to,
    // and the binding's root is that container.
    return bind(parent);
  }

  @NonNull
  public static MonthlyRecordWorkCalendarInfoViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // not found; the successful path returns from inside it.
    missingId: {
      id = R.id.calendar_viewPager;
      ResetHeightViewPager calendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.layout_record_account;
      LinearLayout layoutRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAccount == null) {
        break missingId;
      }

      id = R.id.ll_record_work;
      LinearLayout llRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (llRecordWork == null) {
        break missingId;
      }

      id = R.id.tv_keep_account;
      DrawableTextView tvKeepAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepAccount == null) {
        break missingId;
      }

      id = R.id.tv_punch_card_camera;
      DrawableTextView tvPunchCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchCardCamera == null) {
        break missingId;
      }

      id = R.id.tv_record_work;
      TextView tvRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWork == null) {
        break missingId;
      }

      id = R.id.txt_friday;
      TextView txtFriday = ViewBindings.findChildViewById(rootView, id);
      if (txtFriday == null) {
        break missingId;
      }

      id = R.id.txt_monday;
      TextView txtMonday = ViewBindings.findChildViewById(rootView, id);
      if (txtMonday == null) {
        break missingId;
      }

      id = R.id.txt_saturday;
      // Bound with the scaffold DrawableTextView type, unlike the other six weekday labels, which
      // are plain TextViews.
      com.jz.scaffold.textview.DrawableTextView txtSaturday = ViewBindings.findChildViewById(rootView, id);
      if (txtSaturday == null) {
        break missingId;
      }

      id = R.id.txt_sunday;
      TextView txtSunday = ViewBindings.findChildViewById(rootView, id);
      if (txtSunday == null) {
        break missingId;
      }

      id = R.id.txt_thursday;
      TextView txtThursday = ViewBindings.findChildViewById(rootView, id);
      if (txtThursday == null) {
        break missingId;
      }

      id = R.id.txt_tuesday;
      TextView txtTuesday = ViewBindings.findChildViewById(rootView, id);
      if (txtTuesday == null) {
        break missingId;
      }

      id = R.id.txt_wednesday;
      TextView txtWednesday = ViewBindings.findChildViewById(rootView, id);
      if (txtWednesday == null) {
        break missingId;
      }

      // rootView is passed through uncast, so unlike the other bindings no ClassCastException can
      // arise at this step.
      return new MonthlyRecordWorkCalendarInfoViewLayoutBinding(rootView, calendarViewPager,
          layoutRecordAccount, llRecordWork, tvKeepAccount, tvPunchCardCamera, tvRecordWork,
          txtFriday, txtMonday, txtSaturday, txtSunday, txtThursday, txtTuesday, txtWednesday);
    }
    // Example: if every lookup up to txt_saturday succeeds but txt_sunday is absent, id holds
    // R.id.txt_sunday here, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
