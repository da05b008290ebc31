package ly.img.editor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The default state of the editor's overlay: a loading dialog, the close confirmation dialog and
 * the error dialog of [error]. [EditorDefaults.onEvent] derives it from the editor events and
 * [EditorDefaults.Overlay] shows it.
 */
@Parcelize
data class EditorUiState(
    val showLoading: Boolean = false,
    val showCloseConfirmationDialog: Boolean = false,
    val error: Throwable? = null,
) : Parcelable
