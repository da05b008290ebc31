package ly.img.editor

import ly.img.editor.core.event.EditorEvent

/**
 * An event that is triggered when the close confirmation dialog is dismissed.
 */
object DismissCloseConfirmationDialogEvent : EditorEvent
