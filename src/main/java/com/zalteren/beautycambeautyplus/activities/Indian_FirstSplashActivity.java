package com.zalteren.beautycambeautyplus.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_Option;

/**
 * The launcher: starts loading the interstitial that later screens show, then opens the option
 * screen.
 */
public class Indian_FirstSplashActivity extends AppCompatActivity {
    public static InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd();
        startActivity(new Intent(this, Indian_Option.class));
        finish();
    }
}
