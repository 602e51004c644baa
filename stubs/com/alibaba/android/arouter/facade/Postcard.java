/*
 * Stand-in for ARouter's Postcard (see ARouter.java in stubs/): a route path with its extras.
 */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.Serializable;
import java.util.UUID;

public final class Postcard {
    private static Application application;

    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    /** The app hands its context once, as ARouter.init does. */
    public static void init(Application app) {
        application = app;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /**
     * This stub always returns null, unlike ARouter, which returns the fragment or provider object
     * for such routes.
     */
    public Object navigation(Context context) {
        Context ctx = context == null ? application : context;
        Intent intent = intent(ctx);
        if (intent == null) {
            return null;
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        return null;
    }

    public void navigation(Activity activity, int requestCode) {
        Intent intent = intent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void navigation(ComponentActivity activity, ActivityResultCallback<ActivityResult> callback) {
        Intent intent = intent(activity);
        if (intent == null) {
            return;
        }
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("route-" + UUID.randomUUID(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0].launch(intent);
    }

    /** The intent of the page declared for this path, or null (logged and told) when none is. */
    private Intent intent(Context ctx) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("arouter://route" + path))
                .setPackage(ctx.getPackageName()).putExtras(extras);
        if (intent.resolveActivity(ctx.getPackageManager()) != null) {
            return intent;
        }
        Log.w("ARouter", "There is no route matched, path = [" + path + "], extras = " + extras);
        // This stub shows the toast on every miss, while ARouter shows it only in debug mode.
        Toast.makeText(ctx, "There's no route matched!\n Path = [" + path + "]", Toast.LENGTH_SHORT).show();
        return null;
    }
}
