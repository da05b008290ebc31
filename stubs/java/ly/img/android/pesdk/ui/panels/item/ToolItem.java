// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A tool of the editor's main menu.
package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class ToolItem extends AbstractIdItem {
    public ToolItem(String id, int nameRes, ImageSource icon) {
        super(id, null, nameRes, icon);
    }
}
