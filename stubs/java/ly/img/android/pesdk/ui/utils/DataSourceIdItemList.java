// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The list behind an editor menu.
package ly.img.android.pesdk.ui.utils;

import java.util.ArrayList;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;

public class DataSourceIdItemList<T extends AbstractIdItem> extends ArrayList<T> {
}
