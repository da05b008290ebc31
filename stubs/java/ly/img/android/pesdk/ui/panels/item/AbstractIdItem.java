// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. An entry of an editor menu, known by its id; its name is text or a string resource.
package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public abstract class AbstractIdItem {
    private final String id;
    private final String name;
    private final int nameRes;
    private final ImageSource thumbnail;

    protected AbstractIdItem(String id, String name, int nameRes, ImageSource thumbnail) {
        this.id = id;
        this.name = name;
        this.nameRes = nameRes;
        this.thumbnail = thumbnail;
    }

    public String getId() {
        return id;
    }

    /** The name as shown: the text given, else the string resource read from the app. */
    public String getName() {
        return name != null ? name : ImageSource.getResources().getString(nameRes);
    }
}
