// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The editor and its renderer are not there; this class gives image references and the app's resources.
package ly.img.android.pesdk.backend.decoder;

import android.app.AppGlobals;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/** An image given by a drawable resource or by a Uri. */
public class ImageSource {
    private final int resourceId;
    private final Uri uri;

    private ImageSource(int resourceId, Uri uri) {
        this.resourceId = resourceId;
        this.uri = uri;
    }

    public static ImageSource create(int resourceId) {
        return new ImageSource(resourceId, null);
    }

    public static ImageSource create(Uri uri) {
        return new ImageSource(0, uri);
    }

    /** The resources of the running application. */
    public static Resources getResources() {
        return AppGlobals.getInitialApplication().getResources();
    }

    /**
     * Whether the image can be decoded: a resource must exist, a Uri must open through the content
     * resolver (file, content and android.resource Uris) and hold an image format BitmapFactory knows.
     */
    public boolean isSupportedImage() {
        if (uri == null) {
            try {
                getResources().getResourceName(resourceId);
                return true;
            } catch (Resources.NotFoundException e) {
                return false;
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = AppGlobals.getInitialApplication().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            return false;
        }
        return bounds.outMimeType != null;
    }
}
