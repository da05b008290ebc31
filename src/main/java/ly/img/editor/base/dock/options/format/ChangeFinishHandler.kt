/*
 * Wraps an event callback as a no-argument function that reports a finished block change.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class ChangeFinishHandler(
    private val onEvent: (Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(BlockEvent.OnChangeFinish)
    }
}
