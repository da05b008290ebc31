// Stand-in for org.matomo.sdk.TrackMe (Matomo Android SDK, JitPack only, served by no registry):
// the query parameters of one tracking call.
package org.matomo.sdk;

import java.util.HashMap;
import java.util.Map;

public class TrackMe {
    private final HashMap<String, String> queryParams = new HashMap<>();

    public TrackMe() {
    }

    public TrackMe(TrackMe base) {
        queryParams.putAll(base.queryParams);
    }

    /** Sets a parameter; a null value removes it. */
    public synchronized TrackMe set(String key, String value) {
        if (value == null) queryParams.remove(key);
        else queryParams.put(key, value);
        return this;
    }

    public synchronized Map<String, String> toMap() {
        return new HashMap<>(queryParams);
    }
}
