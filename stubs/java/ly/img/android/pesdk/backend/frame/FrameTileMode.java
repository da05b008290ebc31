// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. How a frame part fills its side.
package ly.img.android.pesdk.backend.frame;

public enum FrameTileMode {
    Stretch,
    Repeat,
}
