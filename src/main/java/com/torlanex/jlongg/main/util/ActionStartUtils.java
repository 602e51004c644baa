/*
 * Starts pages either by ARouter route or through the H5 activity. The H5 activity is named by a
 * class-name string, so this code needs no compile-time reference to that class.
 */
package com.torlanex.jlongg.main.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.common.keel.model.dto.banner.BannerInfoResult;
import com.torlanex.library.base.utils.LUtils;

import org.joda.time.DateTime;

/**
 * Starts of pages that several places share.
 */
public class ActionStartUtils {

    /** The app's H5 page (it takes the address as "web_url"). */
    private static final String H5_PAGE = "com.torlanex.jlongg.account.ui.activity.WebViewForX5Activity";

    /** Opens the H5 page of the people the user invited. */
    public static void actionStartInvitation(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, H5_PAGE).putExtra("web_url", "jgjview/my-invite-people"));
    }

    /**
     * Follows the link of a banner picture: 1 an H5 page, 2 a page of the app by its route, 3 a
     * mini program (WeChat's, which this app cannot open: it is logged and told).
     */
    public static void actionStartBannerJump(Activity activity, BannerInfoResult.MediasInfo mediasInfo) {
        // An empty android_url stops every type, 3 included, so a mini-program entry must have an
        // address before its notice is shown.
        if (activity == null || mediasInfo == null || TextUtils.isEmpty(mediasInfo.getAndroid_url())) {
            return;
        }
        // Unknown url_type values do nothing.
        switch (mediasInfo.getUrl_type()) {
            case 1:
                activity.startActivity(new Intent().setClassName(activity, H5_PAGE).putExtra("web_url", mediasInfo.getAndroid_url()));
                break;
            case 2:
                // Here android_url serves as the route path, such as "/account/home".
                ARouter.getInstance().build(mediasInfo.getAndroid_url()).navigation(activity);
                break;
            case 3:
                LUtils.i("mini program " + mediasInfo.getAndroid_appid() + " " + mediasInfo.getAndroid_url());
                // false marks this as a failure notice, so CommonMethod shows it with "✗ ".
                CommonMethod.makeNoticeShort(activity, "请在微信中打开小程序", false);
                break;
            default:
                break;
        }
    }

    /** The record page (account home) of the project, at the date. */
    public static void actionStartActForAccountHome(Activity activity, String proId, DateTime date) {
        // The date travels whole as a Serializable extra, since Joda's DateTime implements
        // Serializable.
        ARouter.getInstance().build("/account/home").withString("pro_id", proId).withSerializable("BEAN", date).navigation(activity);
    }
}
