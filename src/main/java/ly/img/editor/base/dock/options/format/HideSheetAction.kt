/*
 * No-argument action that sends the hide-sheet event through the given callback.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.Event

internal class HideSheetAction(private val onEvent: (Event) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(Event.OnHideSheet)
}
