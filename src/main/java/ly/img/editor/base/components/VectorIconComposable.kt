/*
 * Draws the vector image of a VectorIcon as a tab icon.
 */
package ly.img.editor.base.components

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import ly.img.editor.core.ui.tab_item.TabIconComposable

/**
 * Draws a [VectorIcon].
 */
object VectorIconComposable : TabIconComposable<VectorIcon>() {
    @Composable
    override fun IconContent(icon: VectorIcon) {
        // Without a colour token, the icon takes the surrounding content colour;
        // contentDescription is null, so accessibility services skip it.
        Icon(
            imageVector = icon.icon,
            contentDescription = null,
            tint = icon.color?.toColor() ?: LocalContentColor.current,
        )
    }
}
