// Stand-in for com.google.android.gms.ads.doubleclick.PublisherInterstitialAd, the old
// (DoubleClick) interstitial of Google Mobile Ads (play-services-ads, not served in a usable
// version). No ad server is reached: every loadAd reports "no fill" (code 3) to the listener on
// the main thread, so the ad never becomes loaded and show() has nothing to show.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PublisherInterstitialAd {
    private AdListener adListener;
    private String adUnitId;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(PublisherAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) return;
            LoadAdError error = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
            listener.onAdFailedToLoad(error);
            listener.onAdFailedToLoad(error.getCode());
        });
    }

    public void show() {
    }
}
