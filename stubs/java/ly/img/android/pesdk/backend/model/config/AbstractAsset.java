// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. An asset the editor can use, known by its id.
package ly.img.android.pesdk.backend.model.config;

public abstract class AbstractAsset {
    private final String id;

    protected AbstractAsset(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
