package ly.img.editor.base.dock

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ly.img.editor.base.components.ColorButton
import ly.img.editor.core.ui.tab_item.TabIconComposable

/**
 * Draws a [FillStrokeIcon]: the stroke colour as a ring around the fill colour.
 */
object FillStrokeIconComposable : TabIconComposable<FillStrokeIcon>() {
    @Composable
    override fun IconContent(icon: FillStrokeIcon) {
        Box {
            ColorButton(color = icon.strokeColor, buttonSize = 24.dp, punchHole = true)
            ColorButton(color = icon.fillColor, buttonSize = 24.dp)
        }
    }
}
