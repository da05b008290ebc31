/*
 * Wraps an event callback as a no-argument function object that, when invoked, sends
 * BlockEvent.OnChangeFinish to it.
 */
package ly.img.editor.base.dock.options.format

import kotlin.jvm.functions.Function0
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class FontSizeChangeFinished(
    private val onEvent: (Event) -> Unit,
) : Function0<Unit> {
    override operator fun invoke(): Unit = onEvent(BlockEvent.OnChangeFinish)
}
