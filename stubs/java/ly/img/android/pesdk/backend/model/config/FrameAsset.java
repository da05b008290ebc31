// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A frame: its nine-patch parts, its width relative to the image and whether it may be scaled.
package ly.img.android.pesdk.backend.model.config;

import ly.img.android.pesdk.backend.frame.CustomPatchFrameAsset;

public class FrameAsset extends AbstractAsset {
    private final CustomPatchFrameAsset patch;
    private final float relativeFrameWidth;
    private final boolean scalable;

    public FrameAsset(String id, CustomPatchFrameAsset patch, float relativeFrameWidth, boolean scalable) {
        super(id);
        this.patch = patch;
        this.relativeFrameWidth = relativeFrameWidth;
        this.scalable = scalable;
    }
}
