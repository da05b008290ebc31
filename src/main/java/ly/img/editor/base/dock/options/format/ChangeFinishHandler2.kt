/*
 * Adapts an event sink into a no-argument function signalling that a block change finished.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class ChangeFinishHandler2(
    private val onEvent: (Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(BlockEvent.OnChangeFinish)
    }
}
