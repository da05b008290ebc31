// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. Gives the SDK access to one class's event handlers.
package ly.img.android.pesdk.backend.model;

public interface EventAccessorInterface {
}
