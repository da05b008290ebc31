// Stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (play-services-ads, not
// served in a usable version): the events of a banner or an old-style interstitial. A failed load
// is reported both ways, the error object (new API) and the bare code (old API).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
