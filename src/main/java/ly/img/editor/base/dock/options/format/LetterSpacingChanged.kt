/*
 * Adapts an event callback into a Float-taking function that forwards each value it receives as
 * BlockEvent.OnChangeLetterSpacing.
 */
package ly.img.editor.base.dock.options.format

import kotlin.jvm.functions.Function1
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

private class LetterSpacingChanged(
    private val onEvent: (Event) -> Unit,
) : Function1<Float, Unit> {
    override operator fun invoke(it: Float): Unit = onEvent(BlockEvent.OnChangeLetterSpacing(it))
}
