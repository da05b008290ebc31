package ly.img.editor.base.ui

import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue

/**
 * What the editor's view model asks of the editor's screen once.
 */
sealed interface SingleEvent {
    object Exit : SingleEvent

    data class ChangeSheetState(val state: ModalBottomSheetValue, val animate: Boolean = true) : SingleEvent

    object HideScrimSheet : SingleEvent
}
