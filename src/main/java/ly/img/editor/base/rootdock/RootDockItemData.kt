package ly.img.editor.base.rootdock

import androidx.annotation.StringRes
import ly.img.editor.core.ui.tab_item.TabIcon

/**
 * An item of the root dock (the dock while no block is selected): what a tap does, its label and
 * its icon.
 */
data class RootDockItemData(
    val type: RootDockItemActionType,
    @StringRes val titleId: Int,
    val icon: TabIcon,
)
