// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A sticker image.
package ly.img.android.pesdk.backend.model.config;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class ImageStickerAsset extends AbstractAsset {
    private final ImageSource image;

    public ImageStickerAsset(String id, ImageSource image) {
        super(id);
        this.image = image;
    }

    public ImageSource getImage() {
        return image;
    }
}
