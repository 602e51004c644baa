/*
 * Loads drawable resources into ImageViews through one shared instance, and starts the drawable's
 * animation when the option asks for a gif.
 */
package com.jz.basic.imageloader;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * The one entry for loading images into views.
 */
public class ImageLoaderProxy {

    /**
     * Created when the class loads; the class keeps no state, so all callers share this one
     * instance.
     */
    private static final ImageLoaderProxy INSTANCE = new ImageLoaderProxy();

    public static ImageLoaderProxy instance() {
        return INSTANCE;
    }

    /**
     * Shows a drawable resource in the view. With {@link ImageLoaderOption#asGif()} an animated
     * drawable is started. Without a context (the page is gone) nothing is loaded.
     */
    public void loadInto(Context context, @DrawableRes int drawableRes, ImageView imageView, ImageLoaderOption option) {
        if (context == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        imageView.setImageDrawable(drawable);
        // Only an Animatable drawable can be started; a null option, an unset flag or a still
        // image leaves the drawable as it was loaded.
        if (option != null && option.isGif() && drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
