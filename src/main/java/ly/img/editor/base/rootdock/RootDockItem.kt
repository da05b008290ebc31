package ly.img.editor.base.rootdock

import androidx.compose.runtime.Composable
import ly.img.editor.core.ui.tab_item.TabItem

/**
 * One item of the root dock.
 */
@Composable
fun RootDockItem(
    item: RootDockItemData,
    onClick: () -> Unit,
) {
    TabItem(onClick = onClick, stringRes = item.titleId, tabIcon = item.icon)
}
