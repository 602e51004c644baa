/*
 * Turns the item_my_publish_recruit layout into an object with one typed, final reference per
 * named view, so callers reach views without repeated ID lookups. Control runs one way: either
 * inflate overload builds the view tree and hands it to bind, or a caller passes an already
 * inflated tree straight to bind. bind looks up each ID in a fixed order under the root and passes
 * every result to the private constructor, which only stores them. A binding keeps no state beyond
 * these references, and a missing view makes bind throw instead of returning a partial binding.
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

/**
 * Binding for R.layout.item_my_publish_recruit, whose root must be a ConstraintLayout. Only bind
 * creates instances, so every field below refers to a view that was found and is never null.
 */
public final class ItemMyPublishRecruitBinding implements ViewBinding {
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final TextView checkReason;
    @NonNull
    public final ImageView imgArrowIcon;
    @NonNull
    public final ImageView imgSticky;
    @NonNull
    public final ImageView imgStickyStatus;
    @NonNull
    public final ImageView ivFull;
    /**
     * Not a child lookup: bind fills this from the root itself, so layout and getRoot() return the
     * same ConstraintLayout object.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final LinearLayout linearCheckReason;
    @NonNull
    public final LinearLayout llSticky;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RelativeLayout notifyRl;
    @NonNull
    public final TextView reviewFailedDel;
    @NonNull
    public final TextView reviewFailedModify;
    @NonNull
    public final LinearLayout reviewFailedRl;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlInfo;
    /**
     * Typed as LinearLayout despite its rl prefix, so the view carrying R.id.rl_sticky must be a
     * LinearLayout or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rlSticky;
    @NonNull
    public final LinearLayout shareLinear;
    @NonNull
    public final View space;
    @NonNull
    public final LinearLayout stickyNotice;
    @NonNull
    public final ImageView tipsSanjiaoLeft;
    @NonNull
    public final ImageView tipsSanjiaoRight;
    /**
     * Typed as ConstraintLayout despite its name, so the view with R.id.title_content_linear must
     * be a ConstraintLayout for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout titleContentLinear;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvExposure;
    @NonNull
    public final TextView tvFitPerson;
    @NonNull
    public final TextView tvModify;
    @NonNull
    public final TextView tvRecruitInfo;
    @NonNull
    public final TextView tvRecruitName;
    @NonNull
    public final TextView tvRecruitRefresh;
    @NonNull
    public final TextView tvRecruitStatus;
    @NonNull
    public final TextView tvSalary;
    /**
     * The only field of a project widget type rather than a framework one, so the layout must
     * declare this ID with that widget class.
     */
    @NonNull
    public final DrawableTextView txtQuickRecruit;
    @NonNull
    public final TextView txtSticky;
    @NonNull
    public final TextView txtUnread;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLineHead;
    /**
     * Kept private and exposed only through getRoot, which is the one member the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way in, and it passes every view positionally. Many parameters
     * share a type, so swapping two TextView parameters here or in the call in bind still compiles
     * but silently wires each field to the other view.
     */
    private ItemMyPublishRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
                                        @NonNull TextView checkReason, @NonNull ImageView imgArrowIcon,
                                        @NonNull ImageView imgSticky, @NonNull ImageView imgStickyStatus,
                                        @NonNull ImageView ivFull, @NonNull ConstraintLayout layout,
                                        @NonNull LinearLayout linearCheckReason, @NonNull LinearLayout llSticky,
                                        @NonNull LinearLayout llTitle, @NonNull RelativeLayout notifyRl,
                                        @NonNull TextView reviewFailedDel, @NonNull TextView reviewFailedModify,
                                        @NonNull LinearLayout reviewFailedRl, @NonNull RelativeLayout rlHead,
                                        @NonNull RelativeLayout rlInfo, @NonNull LinearLayout rlSticky,
                                        @NonNull LinearLayout shareLinear, @NonNull View space, @NonNull LinearLayout stickyNotice,
                                        @NonNull ImageView tipsSanjiaoLeft, @NonNull ImageView tipsSanjiaoRight,
                                        @NonNull ConstraintLayout titleContentLinear, @NonNull TextView tvContent,
                                        @NonNull TextView tvDel, @NonNull TextView tvExposure,
                                        @NonNull TextView tvFitPerson, @NonNull TextView tvModify,
                                        @NonNull TextView tvRecruitInfo, @NonNull TextView tvRecruitName,
                                        @NonNull TextView tvRecruitRefresh, @NonNull TextView tvRecruitStatus,
                                        @NonNull TextView tvSalary, @NonNull DrawableTextView txtQuickRecruit,
                                        @NonNull TextView txtSticky, @NonNull TextView txtUnread, @NonNull View viewLine,
                                        @NonNull View viewLineHead) {
        // Plain stores with no checks; the non-null guarantee comes entirely from bind having
        // rejected every null before calling.
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.checkReason = checkReason;
        this.imgArrowIcon = imgArrowIcon;
        this.imgSticky = imgSticky;
        this.imgStickyStatus = imgStickyStatus;
        this.ivFull = ivFull;
        this.layout = layout;
        this.linearCheckReason = linearCheckReason;
        this.llSticky = llSticky;
        this.llTitle = llTitle;
        this.notifyRl = notifyRl;
        this.reviewFailedDel = reviewFailedDel;
        this.reviewFailedModify = reviewFailedModify;
        this.reviewFailedRl = reviewFailedRl;
        this.rlHead = rlHead;
        this.rlInfo = rlInfo;
        this.rlSticky = rlSticky;
        this.shareLinear = shareLinear;
        this.space = space;
        this.stickyNotice = stickyNotice;
        this.tipsSanjiaoLeft = tipsSanjiaoLeft;
        this.tipsSanjiaoRight = tipsSanjiaoRight;
        this.titleContentLinear = titleContentLinear;
        this.tvContent = tvContent;
        this.tvDel = tvDel;
        this.tvExposure = tvExposure;
        this.tvFitPerson = tvFitPerson;
        this.tvModify = tvModify;
        this.tvRecruitInfo = tvRecruitInfo;
        this.tvRecruitName = tvRecruitName;
        this.tvRecruitRefresh = tvRecruitRefresh;
        this.tvRecruitStatus = tvRecruitStatus;
        this.tvSalary = tvSalary;
        this.txtQuickRecruit = txtQuickRecruit;
        this.txtSticky = txtSticky;
        this.txtUnread = txtUnread;
        this.viewLine = viewLine;
        this.viewLineHead = viewLineHead;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that was inflated or passed to bind, so adding this view to a
        // container or removing it acts on the whole item.
        return rootView;
    }

    @NonNull
    public static ItemMyPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the
        // root's layout_ attributes in XML are not applied; use the three-argument form when the
        // view goes into a RecyclerView or other container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPublishRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true LayoutInflater returns the
        // parent instead of the inflated view, and bind needs the item's own root to find its
        // children and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_my_publish_recruit, parent, false);
        // Attaching is done by hand after inflation, so a caller passing attachToParent true must
        // also pass a non-null parent, or the addView call throws a NullPointerException. Adapters
        // creating list items pass false and let the container attach the view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path, so any layout change that drops an ID shows up
        // here as the same exception a direct bind call would throw.
        return bind(root);
    }

    @NonNull
    public static ItemMyPublishRecruitBinding bind(@NonNull View rootView) {
        // Assigned before each lookup rather than once at the end, so whichever lookup fails
        // leaves exactly its own ID behind for the error message.
        int id;
        // A missing child view breaks out of this block with its ID left in id.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing only the earliest in this sequence is reported; for example, with both
            // check_reason and tv_salary absent the message names check_reason.
            id = R.id.bottom_space;
            // findChildViewById searches the views under rootView, not rootView itself, which is
            // why the root is taken by a cast below instead of by a lookup.
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.check_reason;
            TextView checkReason = ViewBindings.findChildViewById(rootView, id);
            if (checkReason == null) {
                break missingId;
            }

            id = R.id.img_arrow_icon;
            ImageView imgArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowIcon == null) {
                break missingId;
            }

            id = R.id.img_sticky;
            ImageView imgSticky = ViewBindings.findChildViewById(rootView, id);
            if (imgSticky == null) {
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

            // Unchecked cast of the root, placed after the first six lookups: a root that is not a
            // ConstraintLayout but has those six children fails here with a ClassCastException,
            // while a missing earlier child still reports its own ID first.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.linear_check_reason;
            // findChildViewById is generic, so the declared type on the left decides the cast; a
            // view found under this ID but of another class throws a ClassCastException here
            // rather than returning null.
            LinearLayout linearCheckReason = ViewBindings.findChildViewById(rootView, id);
            if (linearCheckReason == null) {
                break missingId;
            }

            id = R.id.ll_sticky;
            LinearLayout llSticky = ViewBindings.findChildViewById(rootView, id);
            if (llSticky == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.notify_rl;
            RelativeLayout notifyRl = ViewBindings.findChildViewById(rootView, id);
            if (notifyRl == null) {
                break missingId;
            }

            id = R.id.review_failed_del;
            TextView reviewFailedDel = ViewBindings.findChildViewById(rootView, id);
            if (reviewFailedDel == null) {
                break missingId;
            }

            id = R.id.review_failed_modify;
            TextView reviewFailedModify = ViewBindings.findChildViewById(rootView, id);
            if (reviewFailedModify == null) {
                break missingId;
            }

            id = R.id.review_failed_rl;
            LinearLayout reviewFailedRl = ViewBindings.findChildViewById(rootView, id);
            if (reviewFailedRl == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_sticky;
            // Asks for a LinearLayout even though the ID reads rl_sticky; the layout file decides
            // which class actually arrives.
            LinearLayout rlSticky = ViewBindings.findChildViewById(rootView, id);
            if (rlSticky == null) {
                break missingId;
            }

            id = R.id.share_linear;
            LinearLayout shareLinear = ViewBindings.findChildViewById(rootView, id);
            if (shareLinear == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.sticky_notice;
            LinearLayout stickyNotice = ViewBindings.findChildViewById(rootView, id);
            if (stickyNotice == null) {
                break missingId;
            }

            id = R.id.tips_sanjiao_left;
            ImageView tipsSanjiaoLeft = ViewBindings.findChildViewById(rootView, id);
            if (tipsSanjiaoLeft == null) {
                break missingId;
            }

            id = R.id.tips_sanjiao_right;
            ImageView tipsSanjiaoRight = ViewBindings.findChildViewById(rootView, id);
            if (tipsSanjiaoRight == null) {
                break missingId;
            }

            id = R.id.title_content_linear;
            // Looks up a nested ConstraintLayout; this is a separate view from the root taken by
            // the cast above.
            ConstraintLayout titleContentLinear = ViewBindings.findChildViewById(rootView, id);
            if (titleContentLinear == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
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

            id = R.id.tv_recruit_info;
            TextView tvRecruitInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitInfo == null) {
                break missingId;
            }

            id = R.id.tv_recruit_name;
            TextView tvRecruitName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitName == null) {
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

            id = R.id.tv_salary;
            TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }

            id = R.id.txt_quick_recruit;
            // Needs the project DrawableTextView class on the classpath and in the layout; a plain
            // TextView under this ID would fail the cast.
            DrawableTextView txtQuickRecruit = ViewBindings.findChildViewById(rootView, id);
            if (txtQuickRecruit == null) {
                break missingId;
            }

            id = R.id.txt_sticky;
            TextView txtSticky = ViewBindings.findChildViewById(rootView, id);
            if (txtSticky == null) {
                break missingId;
            }

            id = R.id.txt_unread;
            TextView txtUnread = ViewBindings.findChildViewById(rootView, id);
            if (txtUnread == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_head;
            // Last lookup; reaching the return below means every earlier check passed and no
            // reference handed to the constructor is null.
            View viewLineHead = ViewBindings.findChildViewById(rootView, id);
            if (viewLineHead == null) {
                break missingId;
            }

            // The root is cast again here rather than reusing layout; both casts apply to the same
            // object, so they succeed or fail together.
            return new ItemMyPublishRecruitBinding((ConstraintLayout) rootView, bottomSpace, checkReason,
                    imgArrowIcon, imgSticky, imgStickyStatus, ivFull, layout, linearCheckReason, llSticky,
                    llTitle, notifyRl, reviewFailedDel, reviewFailedModify, reviewFailedRl, rlHead, rlInfo,
                    rlSticky, shareLinear, space, stickyNotice, tipsSanjiaoLeft, tipsSanjiaoRight,
                    titleContentLinear, tvContent, tvDel, tvExposure, tvFitPerson, tvModify, tvRecruitInfo,
                    tvRecruitName, tvRecruitRefresh, tvRecruitStatus, tvSalary, txtQuickRecruit, txtSticky,
                    txtUnread, viewLine, viewLineHead);
        }
        // id still holds the ID that was not found. For example, a missing R.id.rl_info resolves
        // to a name of the form package:id/rl_info.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a half-built binding; the
        // exception surfaces at inflate or bind time, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
