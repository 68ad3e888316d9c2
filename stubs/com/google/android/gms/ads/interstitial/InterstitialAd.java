package com.google.android.gms.ads.interstitial;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial ad, which no registry here serves. Nothing creates one,
 * and showing it shows nothing.
 */
public class InterstitialAd {

    public void show(Activity activity) {
    }
}
