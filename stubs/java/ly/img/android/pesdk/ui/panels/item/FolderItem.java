// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A folder of filter entries.
package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class FolderItem extends AbstractIdItem {
    private final DataSourceIdItemList<AbstractIdItem> items;

    public FolderItem(String id, String name, ImageSource thumbnail, DataSourceIdItemList<AbstractIdItem> items) {
        super(id, name, 0, thumbnail);
        this.items = items;
    }

    public FolderItem(String id, int nameRes, ImageSource thumbnail, DataSourceIdItemList<AbstractIdItem> items) {
        super(id, null, nameRes, thumbnail);
        this.items = items;
    }

    public DataSourceIdItemList<AbstractIdItem> getItems() {
        return items;
    }
}
