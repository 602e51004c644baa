/*
 * Gives typed access to the views of the item_record_account_head layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by ID in a fixed order and hands them all to the private
 * constructor. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that resource, so an instance only exists when all twenty-one child
 * references are present. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.widget.monthlyWorkProInfo.MonthlyWorkProInfoView;
import com.torlanex.jongg.widget.DrawableTextView;
import com.torlanex.jongg.widget.LineGridView;
import com.jz.bookkeepingimpl.monthlycalendar.MonthlyCalendarViewContainer;
import com.jz.bookkeepingimpl.mothlywork.MonthlyWorkSummaryInfoView;
import com.jz.scaffold.banner.common.CommonBannerViewContainer;
import com.jz.scaffold.jgjui.layout.JGJUILinearLayout;

public final class ItemRecordAccountHeadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot; it is the same object
   * that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a raw view: bind finds the ad_layout view and wraps it in an ItemAdFindWorkBinding, so
   * callers reach that sub-layout's children through this nested binding.
   */
  @NonNull
  public final ItemAdFindWorkBinding adLayout;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgGridGuide;

  @NonNull
  public final AppCompatImageView ivChangeSummaryAreaIcon;

  /**
   * A custom view type; bind assigns the generic lookup result to this type, so the layout must
   * declare a compatible view at layout_prochange or binding fails with ClassCastException.
   */
  @NonNull
  public final MonthlyWorkProInfoView layoutProchange;

  @NonNull
  public final LinearLayout layoutRecordAccount;

  @NonNull
  public final LinearLayout llChangeSummaryArea;

  @NonNull
  public final JGJUILinearLayout llRecordWork;

  @NonNull
  public final LinearLayout myGroupLayout;

  @NonNull
  public final LineGridView navigationGridview;

  @NonNull
  public final CommonBannerViewContainer recordBanner;

  @NonNull
  public final TextView tvChangeSummaryArea;

  @NonNull
  public final DrawableTextView tvKeepAccount;

  @NonNull
  public final DrawableTextView tvPunchCardCamera;

  @NonNull
  public final TextView tvRecordWork;

  @NonNull
  public final DrawableTextView txtGridGuide;

  @NonNull
  public final TextView txtUnreadTotalMessageCount;

  @NonNull
  public final FrameLayout viewBottomNativeBannerAd;

  @NonNull
  public final MonthlyCalendarViewContainer viewMonthlyCalendarContainer;

  @NonNull
  public final MonthlyWorkSummaryInfoView viewMonthlyWorkSummaryInfo;

  @NonNull
  public final View viewUnreadTotalSpecialMessage;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the constructor
   * just stores its arguments and performs no checks of its own.
   */
  private ItemRecordAccountHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemAdFindWorkBinding adLayout, @NonNull FrameLayout flAdContainer,
      @NonNull ImageView imgGridGuide, @NonNull AppCompatImageView ivChangeSummaryAreaIcon,
      @NonNull MonthlyWorkProInfoView layoutProchange, @NonNull LinearLayout layoutRecordAccount,
      @NonNull LinearLayout llChangeSummaryArea, @NonNull JGJUILinearLayout llRecordWork,
      @NonNull LinearLayout myGroupLayout, @NonNull LineGridView navigationGridview,
      @NonNull CommonBannerViewContainer recordBanner, @NonNull TextView tvChangeSummaryArea,
      @NonNull DrawableTextView tvKeepAccount, @NonNull DrawableTextView tvPunchCardCamera,
      @NonNull TextView tvRecordWork, @NonNull DrawableTextView txtGridGuide,
      @NonNull TextView txtUnreadTotalMessageCount,
      @NonNull FrameLayout viewBottomNativeBannerAd,
      @NonNull MonthlyCalendarViewContainer viewMonthlyCalendarContainer,
      @NonNull MonthlyWorkSummaryInfoView viewMonthlyWorkSummaryInfo,
      @NonNull View viewUnreadTotalSpecialMessage) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.flAdContainer = flAdContainer;
    this.imgGridGuide = imgGridGuide;
    this.ivChangeSummaryAreaIcon = ivChangeSummaryAreaIcon;
    this.layoutProchange = layoutProchange;
    this.layoutRecordAccount = layoutRecordAccount;
    this.llChangeSummaryArea = llChangeSummaryArea;
    this.llRecordWork = llRecordWork;
    this.myGroupLayout = myGroupLayout;
    this.navigationGridview = navigationGridview;
    this.recordBanner = recordBanner;
    this.tvChangeSummaryArea = tvChangeSummaryArea;
    this.tvKeepAccount = tvKeepAccount;
    this.tvPunchCardCamera = tvPunchCardCamera;
    this.tvRecordWork = tvRecordWork;
    this.txtGridGuide = txtGridGuide;
    this.txtUnreadTotalMessageCount = txtUnreadTotalMessageCount;
    this.viewBottomNativeBannerAd = viewBottomNativeBannerAd;
    this.viewMonthlyCalendarContainer = viewMonthlyCalendarContainer;
    this.viewMonthlyWorkSummaryInfo = viewMonthlyWorkSummaryInfo;
    this.viewUnreadTotalSpecialMessage = viewUnreadTotalSpecialMessage;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemRecordAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater build layout parameters suited to
    // that parent without attaching. The addView below then keeps them, and bind always receives
    // the layout's own root rather than the parent that attaching would return.
    View root = inflater.inflate(R.layout.item_record_account_head, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemRecordAccountHeadBinding.bind(root);
  }

  @NonNull
  public static ItemRecordAccountHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported after the block.
    int id;
    // Every failed lookup breaks out of this labeled block. The successful path returns from
    // inside it, so code after the block runs only after a break, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as ad_layout is found, so its own binding work runs
      // before any of the later lookups.
      ItemAdFindWorkBinding binding_adLayout = ItemAdFindWorkBinding.bind(adLayout);

      // Example: if ad_layout is found but fl_ad_container is not, id holds R.id.fl_ad_container
      // at the break, the message names that entry, and none of the lookups below run.
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.img_grid_guide;
      ImageView imgGridGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGridGuide == null) {
        break missingId;
      }

      id = R.id.iv_change_summary_area_icon;
      AppCompatImageView ivChangeSummaryAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSummaryAreaIcon == null) {
        break missingId;
      }

      id = R.id.layout_prochange;
      MonthlyWorkProInfoView layoutProchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutProchange == null) {
        break missingId;
      }

      id = R.id.layout_record_account;
      LinearLayout layoutRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAccount == null) {
        break missingId;
      }

      id = R.id.ll_change_summary_area;
      LinearLayout llChangeSummaryArea = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSummaryArea == null) {
        break missingId;
      }

      id = R.id.ll_record_work;
      JGJUILinearLayout llRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (llRecordWork == null) {
        break missingId;
      }

      id = R.id.my_group_layout;
      LinearLayout myGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGroupLayout == null) {
        break missingId;
      }

      id = R.id.navigation_gridview;
      LineGridView navigationGridview = ViewBindings.findChildViewById(rootView, id);
      if (navigationGridview == null) {
        break missingId;
      }

      id = R.id.recordBanner;
      CommonBannerViewContainer recordBanner = ViewBindings.findChildViewById(rootView, id);
      if (recordBanner == null) {
        break missingId;
      }

      id = R.id.tv_change_summary_area;
      TextView tvChangeSummaryArea = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSummaryArea == null) {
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

      id = R.id.txt_grid_guide;
      DrawableTextView txtGridGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtGridGuide == null) {
        break missingId;
      }

      id = R.id.txt_unread_total_message_count;
      TextView txtUnreadTotalMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadTotalMessageCount == null) {
        break missingId;
      }

      id = R.id.view_bottom_native_banner_ad;
      FrameLayout viewBottomNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomNativeBannerAd == null) {
        break missingId;
      }

      id = R.id.view_monthly_calendar_container;
      // Long generic lookups like this one infer their cast from the declared local type, so a
      // mismatch between the XML tag and this type shows up as ClassCastException on this line,
      // not as a missing ID.
      MonthlyCalendarViewContainer viewMonthlyCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyCalendarContainer == null) {
        break missingId;
      }

      id = R.id.view_monthly_work_summary_info;
      MonthlyWorkSummaryInfoView viewMonthlyWorkSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyWorkSummaryInfo == null) {
        break missingId;
      }

      id = R.id.view_unread_total_special_message;
      View viewUnreadTotalSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadTotalSpecialMessage == null) {
        break missingId;
      }

      // All lookups succeeded by this point, so the only failure left is this cast, which throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemRecordAccountHeadBinding((RelativeLayout) rootView, binding_adLayout,
          flAdContainer, imgGridGuide, ivChangeSummaryAreaIcon, layoutProchange, layoutRecordAccount,
          llChangeSummaryArea, llRecordWork, myGroupLayout, navigationGridview, recordBanner,
          tvChangeSummaryArea, tvKeepAccount, tvPunchCardCamera, tvRecordWork, txtGridGuide,
          txtUnreadTotalMessageCount, viewBottomNativeBannerAd, viewMonthlyCalendarContainer,
          viewMonthlyWorkSummaryInfo, viewUnreadTotalSpecialMessage);
    }
    // getResourceName turns the integer ID into its full package:type/entry form, so the message
    // shows a readable resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partial object, means a caller never holds a
    // binding with some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
