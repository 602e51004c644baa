/*
 * Stand-in for ARouter (com.alibaba:arouter-api), whose route table needs its Gradle plugin or an
 * APK's dex files. Only the calls this code makes. A page of this app is routed by an intent
 * filter in the manifest that views the route path as data arouter://route<path> (aapt allows no
 * '/' in an action name); a path that no page declares ends here,
 * as in ARouter with no route: the path and its extras are logged and a toast says so.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();

    /**
     * This stub works before init, unlike ARouter, whose getInstance throws until init has been
     * called.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** The app calls this once from its Application, as with ARouter. */
    public static void init(Application application) {
        Postcard.init(application);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }
}
