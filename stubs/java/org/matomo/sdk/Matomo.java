// Stand-in for org.matomo.sdk.Matomo (Matomo Android SDK, JitPack only, served by no registry): the
// per-application instance that TrackerBuilder.build takes.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {
    private static Matomo instance;

    private Matomo() {
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) instance = new Matomo();
        return instance;
    }
}
