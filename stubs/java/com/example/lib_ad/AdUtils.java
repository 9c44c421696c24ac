/*
 * Stand-in for the app's ad service, which is not rebuilt here: the screens call it to load and
 * free a banner, and it shows no ad.
 */
package com.example.lib_ad;

import android.content.Context;
import android.widget.FrameLayout;

public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Context context, FrameLayout container) {
    }

    public void destroyBannerAd() {
    }
}
