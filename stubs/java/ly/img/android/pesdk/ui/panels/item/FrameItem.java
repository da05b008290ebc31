// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A frame entry, for the frame asset of the same id.
package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class FrameItem extends AbstractIdItem {
    public FrameItem(String id, String name, ImageSource thumbnail) {
        super(id, name, 0, thumbnail);
    }
}
