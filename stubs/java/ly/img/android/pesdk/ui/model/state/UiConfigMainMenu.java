// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The tools of the editor's main menu.
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayList;

import ly.img.android.pesdk.ui.panels.item.ToolItem;

public class UiConfigMainMenu {
    private ArrayList<ToolItem> toolList = new ArrayList<>();

    public void setToolList(ArrayList<ToolItem> toolList) {
        this.toolList = toolList;
    }
}
