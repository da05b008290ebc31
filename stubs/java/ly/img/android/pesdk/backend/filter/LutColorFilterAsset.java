// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A colour filter given by a lookup-table image of tiles.
package ly.img.android.pesdk.backend.filter;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;

public class LutColorFilterAsset extends AbstractAsset {
    private final ImageSource lut;
    private final int horizontalTileCount;
    private final int verticalTileCount;
    private final int textureSize;

    public LutColorFilterAsset(String id, ImageSource lut, int horizontalTileCount, int verticalTileCount, int textureSize) {
        super(id);
        this.lut = lut;
        this.horizontalTileCount = horizontalTileCount;
        this.verticalTileCount = verticalTileCount;
        this.textureSize = textureSize;
    }
}
