/*
 * Wraps an event callback as a no-argument function that forwards BlockEvent.OnChangeFinish, the
 * same event FontSizeChangeFinished sends.
 */
package ly.img.editor.base.dock.options.format

import kotlin.jvm.functions.Function0
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class LetterSpacingChangeFinished(
    private val onEvent: (Event) -> Unit,
) : Function0<Unit> {
    override operator fun invoke(): Unit = onEvent(BlockEvent.OnChangeFinish)
}
