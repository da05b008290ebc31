// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A sticker entry.
package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;

public class ImageStickerItem extends AbstractIdItem {
    private ImageStickerItem(String id, ImageSource thumbnail) {
        super(id, id, 0, thumbnail);
    }

    /** The entry for a sticker asset: its id, with the sticker image as thumbnail. */
    public static ImageStickerItem createFromAsset(ImageStickerAsset asset) {
        return new ImageStickerItem(asset.getId(), asset.getImage());
    }
}
