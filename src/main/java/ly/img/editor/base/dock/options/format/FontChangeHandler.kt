/*
 * Adapts a font pick into a font-change block event sent through the event callback.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.library.data.font.FontData

private class FontChangeHandler(
    private val onEvent: (Event) -> Unit,
) : (FontData) -> Unit {
    override fun invoke(fontData: FontData) {
        // Only the uri and typeface are forwarded.
        onEvent(BlockEvent.OnChangeFont(fontData.uri, fontData.typeface))
    }
}
