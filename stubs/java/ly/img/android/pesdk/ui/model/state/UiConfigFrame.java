// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The entries of the editor's frame menu; the first is "no frame".
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.FrameItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigFrame {
    private final DataSourceIdItemList<AbstractIdItem> frameList = new DataSourceIdItemList<>();

    public UiConfigFrame() {
        frameList.add(new FrameItem("imgly_frame_none", "None", null));
    }

    public DataSourceIdItemList<? extends AbstractIdItem> getFrameList() {
        return frameList;
    }
}
