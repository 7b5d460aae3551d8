package com.zalteren.beautycambeautyplus.Apidemos;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the preloaded interstitial (ads are not rebuilt here): no ad is ever available, so
 * it reports onAllEmpty and goes straight on to the given screen.
 */
public class FBPreLoadAds {
    public interface OnIntertistialAdsListner {
        void onAdsDismissed();

        void onAdsLoaded();

        void onAdsFailedToLoad(int adError);

        void onAllEmpty();

        void onAdClicked();

        void onLoggingImpression();
    }

    public void ShowIntertistialWithIntentAds(Activity activity, Intent intent, OnIntertistialAdsListner listener) {
        listener.onAllEmpty();
        activity.startActivity(intent);
    }
}
