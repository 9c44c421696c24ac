/*
 * Stand-in for the com.wu.media picker, which no registry here serves: start() opens
 * PickerActivity over the device's public folders, in image (100) or video (102) mode.
 */
package com.wu.media;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    public static final int MODE_VIDEO = 102;
    private final Builder mBuilder;

    private ImagePicker(Builder builder) {
        mBuilder = builder;
    }

    public void start(Activity activity, int requestCode, int resultCode) {
        Intent intent = new Intent(activity, PickerActivity.class)
                .putExtra(PickerActivity.EXTRA_MODE, mBuilder.selectMode)
                .putExtra(PickerActivity.EXTRA_GIF, mBuilder.selectGif)
                .putExtra(PickerActivity.EXTRA_RESULT_CODE, resultCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static class Builder {
        private int selectMode = 100;
        private boolean selectGif = true;

        public Builder isSinglePick(boolean singlePick) {
            return this;
        }

        public Builder setSelectGif(boolean selectGif) {
            this.selectGif = selectGif;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxImageSize(int maxImageSize) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            return this;
        }

        public Builder showTime(boolean showTime) {
            return this;
        }

        public Builder selectMode(int selectMode) {
            this.selectMode = selectMode;
            return this;
        }

        public Builder cachePath(String cachePath) {
            return this;
        }

        public ImagePicker builder() {
            return new ImagePicker(this);
        }
    }
}
