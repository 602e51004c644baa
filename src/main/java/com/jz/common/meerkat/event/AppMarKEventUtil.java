package com.jz.common.meerkat.event;

import com.torlanex.library.base.utils.LUtils;

/**
 * The app's analytics events (Meerkat): each event is recorded in the log.
 */
public class AppMarKEventUtil {
    private static final AppMarKEventUtil INSTANCE = new AppMarKEventUtil();

    public static AppMarKEventUtil initialize() {
        return INSTANCE;
    }

    /** The close (back) click in the novel reading frame: page, button and the novel page's mark. */
    public void novelClickBack(String pagePath, String buttonName, String markPage) {
        LUtils.i("meerkat novelClickBack page=" + pagePath + " button=" + buttonName + " markPage=" + markPage);
    }
}
