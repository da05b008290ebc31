/*
 * Immutable pairing of a root bar item's type, label string resource and icon.
 */
package ly.img.editor.postcard.rootbar

import androidx.annotation.StringRes
import ly.img.editor.core.ui.tab_item.TabIcon

internal data class RootBarItemData(val type: RootBarItemType, @StringRes val labelStringRes: Int, val icon: TabIcon)
