// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. What the editor hands back: the Uri of its result, read from the result Intent.
package ly.img.android.pesdk.backend.model;

import android.content.Intent;
import android.net.Uri;

public class EditorSDKResult {
    /** The extra that holds the result Uri. */
    public static final String RESULT_URI = "ly.img.android.pesdk.RESULT_URI";

    private final Uri resultUri;

    public EditorSDKResult(Intent data) {
        resultUri = data == null ? null : data.getParcelableExtra(RESULT_URI);
    }

    public Uri getResultUri() {
        return resultUri;
    }
}
