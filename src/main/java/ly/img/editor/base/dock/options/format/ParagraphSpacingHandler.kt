/*
 * Adapts an event callback into a Float consumer that emits a paragraph-spacing change, passing
 * the value through unchanged.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class ParagraphSpacingHandler(
    private val onEvent: (Event) -> Unit,
) : (Float) -> Unit {
    override fun invoke(spacing: Float) {
        onEvent(BlockEvent.OnChangeParagraphSpacing(spacing))
    }
}
