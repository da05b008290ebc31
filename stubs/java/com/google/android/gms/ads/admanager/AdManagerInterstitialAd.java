// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd of Google Mobile Ads
// (play-services-ads, not served in a usable version). No ad server is reached: every load
// reports "no fill" (code 3) to its callback on the main thread, so no interstitial is ever shown.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public final class AdManagerInterstitialAd {
    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    public void show(Activity activity) {
    }
}
