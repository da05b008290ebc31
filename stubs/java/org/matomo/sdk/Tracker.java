// Stand-in for org.matomo.sdk.Tracker (Matomo Android SDK, JitPack only, served by no registry).
// Analytics: no Matomo server is reached. A tracker keeps its site's URL and id and takes each
// TrackMe, completed with the site id, without sending it anywhere.
package org.matomo.sdk;

import android.util.Log;

public class Tracker {
    private final String apiUrl;
    private final int siteId;

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public Tracker track(TrackMe trackMe) {
        trackMe.set("idsite", String.valueOf(siteId));
        Log.d("Matomo", apiUrl + " " + trackMe.toMap());
        return this;
    }
}
