// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A category of sticker entries.
package ly.img.android.pesdk.ui.panels.item;

import java.util.List;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class StickerCategoryItem extends AbstractIdItem {
    private final List<? extends AbstractIdItem> stickers;

    public StickerCategoryItem(String id, String name, ImageSource thumbnail, List<? extends AbstractIdItem> stickers) {
        super(id, name, 0, thumbnail);
        this.stickers = stickers;
    }
}
