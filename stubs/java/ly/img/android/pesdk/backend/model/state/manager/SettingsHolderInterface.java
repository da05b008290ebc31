// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. What holds an editor's settings; the SDK's module initializers get it.
package ly.img.android.pesdk.backend.model.state.manager;

public interface SettingsHolderInterface {
}
