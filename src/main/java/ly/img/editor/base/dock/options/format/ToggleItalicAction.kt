/*
 * Toggle callback that sends the italic toggle block event and ignores the checked value it is
 * given.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event

internal class ToggleItalicAction(private val onEvent: (Event) -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onEvent(BlockEvent.OnItalicToggle)
}
