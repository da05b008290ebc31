// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. How the frame's sides meet at the corners.
package ly.img.android.pesdk.backend.frame;

public enum FrameLayoutMode {
    HorizontalInside,
}
