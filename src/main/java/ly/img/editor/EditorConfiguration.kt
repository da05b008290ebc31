package ly.img.editor

import android.app.Activity
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import ly.img.editor.base.components.color_picker.fillAndStrokeColors
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.library.AssetLibrary
import ly.img.editor.core.ui.iconpack.Arrowback
import ly.img.editor.core.ui.iconpack.IconPack

/**
 * How an editor looks and how the host follows it: the host keeps a state of type [STATE],
 * starting at [initialState]; [onEvent] folds every [EditorEvent] into it and [overlay] draws it
 * above the editor.
 */
class EditorConfiguration<STATE : Parcelable>(
    val initialState: STATE,
    val uiMode: EditorUiMode = EditorUiMode.SYSTEM,
    val navigationIcon: ImageVector = IconPack.Arrowback,
    val colorPalette: List<Color> = fillAndStrokeColors,
    val assetLibrary: AssetLibrary = AssetLibrary.getDefault(),
    val onEvent: (activity: Activity, state: STATE, event: EditorEvent) -> STATE,
    val overlay: @Composable (state: STATE, eventHandler: EditorEventHandler) -> Unit,
) {
    companion object {
        /**
         * The configuration with the default state, events and overlay of [EditorDefaults].
         */
        fun getDefault(
            uiMode: EditorUiMode = EditorUiMode.SYSTEM,
            assetLibrary: AssetLibrary = AssetLibrary.getDefault(),
        ): EditorConfiguration<EditorUiState> = EditorConfiguration(
            initialState = EditorUiState(),
            uiMode = uiMode,
            assetLibrary = assetLibrary,
            onEvent = { activity, state, event -> EditorDefaults.onEvent(activity, state, event) },
            overlay = { state, eventHandler -> EditorDefaults.Overlay(state, eventHandler) },
        )
    }
}
