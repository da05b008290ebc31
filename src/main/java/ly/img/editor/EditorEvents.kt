package ly.img.editor

import ly.img.editor.core.event.EditorEvent

/**
 * Shows the loading dialog of the default overlay.
 */
object ShowLoading : EditorEvent

/**
 * Hides the loading dialog of the default overlay.
 */
object HideLoading : EditorEvent

/**
 * Shows the close confirmation dialog of the default overlay.
 */
object ShowCloseConfirmationDialogEvent : EditorEvent

/**
 * Shows [error] in the error dialog of the default overlay; closing that dialog closes the editor.
 */
class ShowErrorDialogEvent(val error: Throwable) : EditorEvent
