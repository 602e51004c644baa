/*
 * Collects the app's analytics calls behind one eagerly created instance that initialize()
 * returns. Each event method builds one text line from its arguments and writes it with LUtils.i;
 * nothing else happens to the event. stringToInteger is a static helper for turning a text id into
 * an Integer without throwing.
 */
package com.jz.common.meerkat.event;

import com.jz.meerkat.model.bean.MeerkatMap;
import com.torlanex.library.base.utils.LUtils;

/**
 * The app's analytics events (Meerkat): each event is recorded in the log.
 */
public class AppMarKEventUtil {
    /**
     * Created when the class loads; every initialize() call returns this same object.
     */
    private static final AppMarKEventUtil INSTANCE = new AppMarKEventUtil();

    public static AppMarKEventUtil initialize() {
        return INSTANCE;
    }

    /** The close (back) click in the novel reading frame: page, button and the novel page's mark. */
    public void novelClickBack(String pagePath, String buttonName, String markPage) {
        // Java string concatenation prints a null argument as "null", so missing values still give
        // a complete line.
        LUtils.i("meerkat novelClickBack page=" + pagePath + " button=" + buttonName + " markPage=" + markPage);
    }

    /** The user id of the analytics as a number (null when it is none). */
    public static Integer stringToInteger(String value) {
        // For example, "123" gives 123, while "12a", "", null and "3000000000" (beyond int range)
        // all raise NumberFormatException and give null.
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A page is shown. */
    public void visitPageRealtime(String pagePath) {
        LUtils.i("meerkat visitPageRealtime page=" + pagePath);
    }

    /** A function cell of the page is shown. */
    public void onFuncShow(String pagePath, Integer funcId) {
        // funcId is a boxed Integer and may be null; it is logged as "null".
        LUtils.i("meerkat onFuncShow page=" + pagePath + " funcId=" + funcId);
    }

    /** A banner picture (bannerId) of a banner group (groupId) is clicked. */
    public void clickBanner(String pagePath, int bannerId, int groupId) {
        // bannerId and groupId are plain ints, so a missing id has to be passed as some number
        // such as 0.
        LUtils.i("meerkat clickBanner page=" + pagePath + " bannerId=" + bannerId + " groupId=" + groupId);
    }

    /** A banner picture is shown whole on screen. */
    public void displayBanner(String pagePath, int bannerId, int groupId) {
        LUtils.i("meerkat displayBanner page=" + pagePath + " bannerId=" + bannerId + " groupId=" + groupId);
    }

    /** A button of the page is clicked: its position, title, module and kind. */
    public void clickButton(String pagePath, int position, String title, String module, int type) {
        LUtils.i("meerkat clickButton page=" + pagePath + " position=" + position + " title=" + title + " module=" + module + " type=" + type);
    }

    /** A click with its parameters. */
    public void clickInfo(MeerkatMap params) {
        // The line shows whatever MeerkatMap's toString produces.
        LUtils.i("meerkat clickInfo " + params);
    }
}
