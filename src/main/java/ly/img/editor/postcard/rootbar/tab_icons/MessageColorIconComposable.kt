/*
 * Draws a MessageColorIcon as a 24 dp color swatch with no selection stroke;
 * PostcardUiTabIconMappings registers it for that icon class.
 */
package ly.img.editor.postcard.rootbar.tab_icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ly.img.editor.base.components.ColorButton
import ly.img.editor.core.ui.tab_item.TabIconComposable

object MessageColorIconComposable : TabIconComposable<MessageColorIcon>() {

    @Composable
    override fun IconContent(icon: MessageColorIcon) {
        ColorButton(
            color = icon.messageColor,
            buttonSize = 24.dp,
            selectionStrokeWidth = 0.dp,
        )
    }
}
