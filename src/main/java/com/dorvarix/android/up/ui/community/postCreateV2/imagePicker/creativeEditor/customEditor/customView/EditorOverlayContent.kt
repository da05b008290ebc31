/*
 * Composable overlay that updates the custom view model from the photo editor's UI state before
 * drawing the default editor overlay. Only when the event handler is a PhotoUiViewModel does it
 * collect that handler's state, decide whether the custom root dock and custom toolbar are shown,
 * and fill any unset dock or toolbar background color from the window's navigation bar or status
 * bar color. Any other handler goes straight to the default overlay.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import android.app.Activity
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalView

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorUiState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM
import com.dorvarix.android.up.util.LoggerUtil

import ly.img.editor.EditorDefaults
import ly.img.editor.EditorUiState
import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.photo.PhotoUiViewModel

/**
 * Wraps the default [EditorDefaults.Overlay]. When the eventHandler is a [PhotoUiViewModel], its ui state is used
 * to update the visibility of the custom root dock view and custom toolbar, and the missing background colors
 * are taken from the window before the default overlay is drawn.
 **/
class EditorOverlayContent(
    private val viewModel: CustomCreativeEditorVM,
    private val customEditorUiState: State<CustomCreativeEditorUiState>,
) {
    @Composable
    operator fun invoke(state: EditorUiState, eventHandler: EditorEventHandler) {
        Log.d("CustomPhotoEditor", "overlay state: ${state}")
        Log.d("CustomPhotoEditor", "overlay eventHandler:${eventHandler}")

        if (eventHandler is PhotoUiViewModel) {
            // collectAsState subscribes this composition to the handler's state, so each new UI
            // state recomposes the overlay and runs the visibility updates below again.
            val eventHandlerUi = eventHandler.uiState.collectAsState()

            Log.d("CustomPhotoEditor", "overlay eventHandler.uiState.value.selectedBlock: ${eventHandlerUi.value.selectedBlock}")
            Log.d("CustomPhotoEditor", "overlay eventHandler.uiState.value.bottomSheetState.isVisible: ${eventHandlerUi.value.bottomSheetState.isVisible}")
            Log.d("CustomPhotoEditor", "overlay eventHandler.uiState.value.bottomSheetState.targetValue: ${eventHandlerUi.value.bottomSheetState.targetValue}")
            Log.d("CustomPhotoEditor", "overlay eventHandler.uiState.value.bottomSheetState.currentValue: ${eventHandlerUi.value.bottomSheetState.currentValue}")
            Log.d("CustomPhotoEditor", "overlay eventHandler.uiState.value.bottomSheetState.swipeableState.offset: ${eventHandlerUi.value.bottomSheetState.swipeableState.offset}")

            // The dock is shown only when no block is selected and the sheet's target is Hidden,
            // so a sheet animating open already hides the dock before it is fully visible.
            viewModel.setShowCustomRootDockView(
                eventHandlerUi.value.selectedBlock == null && eventHandlerUi.value.bottomSheetState.targetValue == ModalBottomSheetValue.Hidden)
            // A null offset keeps the toolbar shown, and so does any nonzero offset, such as 120f.
            val offset = eventHandlerUi.value.bottomSheetState.swipeableState.offset
            // Hidden only when the sheet offset is exactly 0 and not above the custom toolbar height
            viewModel.setShowCustomToolbar(
                !(offset != null && offset == 0f && !(offset > customEditorUiState.value.customToolbarHeight))
            )

            // Colors are read only while unset, so once the view model holds them, later
            // recompositions skip the window lookup; the view's context must be an Activity or the
            // cast throws.
            if(customEditorUiState.value.customRootDockViewBGColor == null) {
                // Get the navigation bar color
                val context = LocalView.current.context
                val navigationBarColor = (context as Activity).window.navigationBarColor
                LoggerUtil.devDebugLogger("CustomPhotoEditor", "navigationBarColor:$navigationBarColor")
                viewModel.setCustomRootDockViewBGColor(navigationBarColor)
            }

            if(customEditorUiState.value.customToolbarBGColor == null) {
                // Get the statusBarColor
                val context = LocalView.current.context
                val statusBarColor = (context as Activity).window.statusBarColor
                LoggerUtil.devDebugLogger("CustomPhotoEditor", "statusBarColor:$statusBarColor")
                viewModel.setCustomToolbarBGColor(statusBarColor)
            }
        }

        // Runs for every handler type, after the custom updates, so the default overlay is always
        // drawn.
        EditorDefaults.Overlay(state, eventHandler)
    }
}
