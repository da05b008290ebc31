/*
 * Renders one root bar entry as a tab whose click sends the entry's type as a postcard event to
 * the caller's handler.
 */
package ly.img.editor.postcard.rootbar

import androidx.compose.runtime.Composable
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.tab_item.TabItem
import ly.img.editor.postcard.PostcardEvent

@Composable
internal fun RootBarItem(data: RootBarItemData, onEvent: (Event) -> Unit) {
    TabItem(
        onClick = {
            onEvent(
                PostcardEvent.OnRootBarItemClick(
                    rootBarItemType = data.type,
                )
            )
        },
        stringRes = data.labelStringRes,
        tabIcon = data.icon,
    )
}
