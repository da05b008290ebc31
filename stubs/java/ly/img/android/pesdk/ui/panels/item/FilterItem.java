// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. A filter entry, for the filter asset of the same id.
package ly.img.android.pesdk.ui.panels.item;

public class FilterItem extends AbstractIdItem {
    public FilterItem(String id, String name) {
        super(id, name, 0, null);
    }

    public FilterItem(String id, int nameRes) {
        super(id, null, nameRes, null);
    }
}
