// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of Google Mobile Ads
// (play-services-ads, not served in a usable version): the events of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
