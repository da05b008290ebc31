// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (play-services-ads, not
// served in a usable version). The stand-in serves no ads, so every load ends in code 3, no fill.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Details of the ad network's answer; no ad network answers the stand-in. */
    public Object getResponseInfo() {
        return null;
    }
}
