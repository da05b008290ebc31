package ly.img.editor.base.components

import androidx.compose.ui.graphics.vector.ImageVector
import ly.img.editor.core.ui.ColorSchemeKeyToken
import ly.img.editor.core.ui.tab_item.TabIcon

/**
 * A tab icon of a vector image, tinted with [color] of the theme if given.
 */
data class VectorIcon(
    val icon: ImageVector,
    val color: ColorSchemeKeyToken? = null,
) : TabIcon
