/*
 * Wraps the event callback as a no-argument function that requests hiding the sheet.
 */
package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.Event

private class HideSheetHandler(
    private val onEvent: (Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(Event.OnHideSheet)
    }
}
