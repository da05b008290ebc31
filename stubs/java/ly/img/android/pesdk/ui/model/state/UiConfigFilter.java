// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The entries of the editor's filter menu.
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigFilter {
    private DataSourceIdItemList<AbstractIdItem> filterList = new DataSourceIdItemList<>();

    public void setFilterList(DataSourceIdItemList<AbstractIdItem> filterList) {
        this.filterList = filterList;
    }
}
