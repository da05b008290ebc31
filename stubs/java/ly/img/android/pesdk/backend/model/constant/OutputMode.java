// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. When the editor writes its output.
package ly.img.android.pesdk.backend.model.constant;

public enum OutputMode {
    EXPORT_IF_NECESSARY,
}
