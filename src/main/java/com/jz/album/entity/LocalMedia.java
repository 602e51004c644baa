/*
 * Carries one picked file's path between components as a Parcelable, writing and reading that
 * single string.
 */
package com.jz.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video picked from the album.
 */
public class LocalMedia implements Parcelable {
    /** the file's path on the device */
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() {
        return realPath;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel must read fields in the order they are written here; realPath is the
        // only field, so each side handles exactly one string.
        dest.writeString(realPath);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
