/*
 * Adapts an event callback into a one-argument function that wraps each VerticalAlignment it
 * receives in BlockEvent.OnChangeVerticalAlignment and forwards it.
 */
package ly.img.editor.base.dock.options.format

import kotlin.jvm.functions.Function1
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class VerticalAlignmentChanged(
    private val onEvent: (Event) -> Unit,
) : Function1<VerticalAlignment, Unit> {
    override operator fun invoke(it: VerticalAlignment): Unit = onEvent(BlockEvent.OnChangeVerticalAlignment(it))
}
