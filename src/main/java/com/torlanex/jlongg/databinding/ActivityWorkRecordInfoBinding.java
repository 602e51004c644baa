/*
 * Binds the activity_work_record_info view tree, whose root is a DrawerLayout, to typed fields for
 * a header, a monthly calendar container, a drawer child view and two monthly work info views.
 * Inflation always hands the new tree to bind, which resolves every child by id, wraps the
 * included header in its own binding, and passes all results to the private constructor. A missing
 * child stops bind at the first absent id and raises an exception naming it, so a constructed
 * binding never carries a null view.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.widget.drawer.MainDrawerLayoutProView;
import com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo.MonthlyWorkBriefInfoView;
import com.torlanex.jlongg.account.widget.monthlyWorkProInfo.MonthlyWorkProInfoView;
import com.jz.bookkeepingimpl.monthlycalendar.MonthlyCalendarViewContainer;

public final class ActivityWorkRecordInfoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a nested binding made from the included header view rather than the bare view.
   */
  @NonNull
  public final HeadOnlyTitleBinding includeHead;

  @NonNull
  public final MonthlyCalendarViewContainer layoutCalendar;

  /**
   * Refers to the same DrawerLayout object as rootView, because bind assigns it from the root
   * instead of searching the children.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final MainDrawerLayoutProView layoutDrawerChild;

  @NonNull
  public final MonthlyWorkBriefInfoView layoutMonthWork;

  @NonNull
  public final MonthlyWorkProInfoView layoutProchange;

  private ActivityWorkRecordInfoBinding(@NonNull DrawerLayout rootView,
      @NonNull HeadOnlyTitleBinding includeHead,
      @NonNull MonthlyCalendarViewContainer layoutCalendar, @NonNull DrawerLayout layoutDrawer,
      @NonNull MainDrawerLayoutProView layoutDrawerChild,
      @NonNull MonthlyWorkBriefInfoView layoutMonthWork,
      @NonNull MonthlyWorkProInfoView layoutProchange) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.layoutCalendar = layoutCalendar;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.layoutMonthWork = layoutMonthWork;
    this.layoutProchange = layoutProchange;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkRecordInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the remaining ids are checked, so any
      // exception from that nested bind surfaces ahead of a missing-view report for later ids.
      HeadOnlyTitleBinding binding_includeHead = HeadOnlyTitleBinding.bind(includeHead);

      id = R.id.layout_calendar;
      MonthlyCalendarViewContainer layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      // The drawer is the root itself; a lookup would not find it, since findChildViewById
      // searches only the root's descendants.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      MainDrawerLayoutProView layoutDrawerChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.layout_month_work;
      MonthlyWorkBriefInfoView layoutMonthWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthWork == null) {
        break missingId;
      }

      id = R.id.layout_prochange;
      MonthlyWorkProInfoView layoutProchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutProchange == null) {
        break missingId;
      }

      return new ActivityWorkRecordInfoBinding((DrawerLayout) rootView, binding_includeHead,
          layoutCalendar, layoutDrawer, layoutDrawerChild, layoutMonthWork, layoutProchange);
    }
    // Example: if layout_calendar and layout_prochange are both absent, the block exits with id
    // still holding layout_calendar, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
