// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The categories of the editor's sticker menu.
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigSticker {
    private final DataSourceIdItemList<StickerCategoryItem> stickerLists = new DataSourceIdItemList<>();

    public DataSourceIdItemList<StickerCategoryItem> getStickerLists() {
        return stickerLists;
    }
}
