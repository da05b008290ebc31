/*
 * Adapts an event callback into a Float-taking function that wraps each value in
 * BlockEvent.OnChangeFontSize and forwards it.
 */
package ly.img.editor.base.dock.options.format

import kotlin.jvm.functions.Function1
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class FontSizeChanged(
    private val onEvent: (Event) -> Unit,
) : Function1<Float, Unit> {
    override operator fun invoke(it: Float): Unit = onEvent(BlockEvent.OnChangeFontSize(it))
}
