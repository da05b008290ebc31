// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A frame made of four sides.
package ly.img.android.pesdk.backend.frame;

public class CustomPatchFrameAsset {
    private final FrameLayoutMode layoutMode;
    private final FrameImageGroup top;
    private final FrameImageGroup left;
    private final FrameImageGroup right;
    private final FrameImageGroup bottom;

    public CustomPatchFrameAsset(FrameLayoutMode layoutMode, FrameImageGroup top, FrameImageGroup left,
                                 FrameImageGroup right, FrameImageGroup bottom) {
        this.layoutMode = layoutMode;
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }
}
