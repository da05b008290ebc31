/*
 * Draws a TemplateColorsIcon as overlapping 24 dp swatches stacked in one Box, with later colors
 * drawn over earlier ones.
 */
package ly.img.editor.postcard.rootbar.tab_icons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ly.img.editor.base.components.ColorButton
import ly.img.editor.core.ui.tab_item.TabIconComposable

object TemplateColorsIconComposable : TabIconComposable<TemplateColorsIcon>() {

    @Composable
    override fun IconContent(icon: TemplateColorsIcon) {
        Box {
            icon.colors.forEachIndexed { index, it ->
                ColorButton(
                    modifier = Modifier.then(if (index > 0) Modifier.padding(start = (12 * index).dp) else Modifier),
                    color = it,
                    buttonSize = 24.dp,
                    selectionStrokeWidth = 0.dp,
                )
            }
        }
    }
}
