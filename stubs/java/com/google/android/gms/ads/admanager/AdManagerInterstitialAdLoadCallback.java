// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback of Google
// Mobile Ads (play-services-ads, not served in a usable version): the outcome of an interstitial load.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
