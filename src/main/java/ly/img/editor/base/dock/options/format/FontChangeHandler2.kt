/*
 * Maps a selected FontData onto a font-change block event for the given event callback.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.editor.core.ui.library.data.font.FontData

private class FontChangeHandler2(
    private val onEvent: (Event) -> Unit,
) : (FontData) -> Unit {
    override fun invoke(fontData: FontData) {
        // Just the uri and typeface travel with the event.
        onEvent(BlockEvent.OnChangeFont(fontData.uri, fontData.typeface))
    }
}
