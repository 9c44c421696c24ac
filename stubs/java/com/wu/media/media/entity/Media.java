/*
 * Stand-in for the com.wu.media picker's Media entity: one picked file, its file:// URI and, for
 * a video, its length in milliseconds.
 */
package com.wu.media.media.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Media implements Parcelable {
    public String path;
    public String fileUri;
    public int duration;

    public Media(String path, String fileUri, int duration) {
        this.path = path;
        this.fileUri = fileUri;
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(fileUri);
        dest.writeInt(duration);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
