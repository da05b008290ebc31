// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The image the editor opens.
package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;

public class LoadSettings {
    private Uri source;

    public Uri getSource() {
        return source;
    }

    public void setSource(Uri source) {
        this.source = source;
    }
}
