/*
 * Adapts an event sink into a zero-argument function that asks for the sheet to be hidden.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.Event

private class HideSheetHandler2(
    private val onEvent: (Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(Event.OnHideSheet)
    }
}
