/*
 * Wraps an event callback so any text case passed in is sent on as a letter-casing block event.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.engine.TextCase

internal class ChangeLetterCasingAction(private val onEvent: (Event) -> Unit) : (TextCase) -> Unit {
    override fun invoke(textCase: TextCase) = onEvent(BlockEvent.OnChangeLetterCasing(textCase))
}
