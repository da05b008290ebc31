// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. One side of a frame: a middle image, tiled or stretched, between optional end images.
package ly.img.android.pesdk.backend.frame;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class FrameImageGroup {
    private final ImageSource start;
    private final ImageSource mid;
    private final FrameTileMode midMode;
    private final ImageSource end;

    public FrameImageGroup(ImageSource start, ImageSource mid, FrameTileMode midMode, ImageSource end) {
        this.start = start;
        this.mid = mid;
        this.midMode = midMode;
        this.end = end;
    }

    public FrameImageGroup(ImageSource mid, FrameTileMode midMode) {
        this(null, mid, midMode, null);
    }
}
