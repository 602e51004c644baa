/*
 * Holds per-load flags for ImageLoaderProxy; asGif sets its flag and returns the same object, so
 * calls can be chained.
 */
package com.jz.basic.imageloader;

/**
 * Options of one image load through {@link ImageLoaderProxy}.
 */
public class ImageLoaderOption {

    private boolean gif;

    /** Loads the image as an animation: an animatable drawable is started once it is shown. */
    public ImageLoaderOption asGif() {
        gif = true;
        return this;
    }

    public boolean isGif() {
        return gif;
    }
}
