package com.zalteren.beautycambeautyplus.Apidemos;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the native-ad glue (ads are not rebuilt here): it answers "no ad", so the slot
 * stays empty.
 */
public class Common_gnative {
    public void loadNativeAds(Activity activity, LinearLayout nativeLayout) {
        nativeLayout.removeAllViews();
    }
}
