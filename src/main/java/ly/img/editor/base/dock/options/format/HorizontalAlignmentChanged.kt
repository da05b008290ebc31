/*
 * Adapts an event callback into a one-argument function that wraps each HorizontalAlignment it
 * receives in BlockEvent.OnChangeHorizontalAlignment and forwards it.
 */
package ly.img.editor.base.dock.options.format

import kotlin.jvm.functions.Function1
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class HorizontalAlignmentChanged(
    private val onEvent: (Event) -> Unit,
) : Function1<HorizontalAlignment, Unit> {
    override operator fun invoke(it: HorizontalAlignment): Unit = onEvent(BlockEvent.OnChangeHorizontalAlignment(it))
}
