/*
 * Composable overlay that, on each recomposition, reads the design editor's selection and
 * bottom-sheet state and turns them into visibility flags and bar colors in the view model, then
 * draws the library's default overlay. The handler's state is collected only when the event
 * handler is a DesignUiViewModel; for any other handler, only the default overlay is drawn. The
 * view model setters are called during composition, so they run again every time this branch
 * recomposes.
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
import ly.img.editor.design.DesignUiViewModel

class EditorOverlay(
    private val viewModel: CustomCreativeEditorVM,
    private val uiState: State<CustomCreativeEditorUiState>
) :
    @Composable
    (
        EditorUiState,
        EditorEventHandler,
    ) -> Unit {
    @Composable
    override fun invoke(
        state: EditorUiState,
        eventHandler: EditorEventHandler
    ) {
        Log.d("CustomDesignEditor", "overlay state: ${state}")
        Log.d("CustomDesignEditor", "overlay eventHandler:${eventHandler}")

        // toggle custom dock view and toolbar visibility
        run {
            if (eventHandler is DesignUiViewModel) {
                // collectAsState subscribes this composable to the handler's state, so a change in
                // selection or sheet position recomposes the overlay and reruns the visibility
                // logic below.
                val eventHandlerUIState = eventHandler.uiState.collectAsState()
                Log.d(
                    "CustomDesignEditor",
                    "overlay eventHandler.uiState.value.selectedBlock: ${eventHandlerUIState.value.selectedBlock}"
                )
                Log.d(
                    "CustomDesignEditor",
                    "overlay eventHandler.uiState.value.bottomSheetState.isVisible: ${eventHandlerUIState.value.bottomSheetState.isVisible}"
                )
                Log.d(
                    "CustomDesignEditor",
                    "overlay eventHandler.uiState.value.bottomSheetState.targetValue: ${eventHandlerUIState.value.bottomSheetState.targetValue}"
                )
                Log.d(
                    "CustomDesignEditor",
                    "overlay eventHandler.uiState.value.bottomSheetState.currentValue: ${eventHandlerUIState.value.bottomSheetState.currentValue}"
                )
                Log.d(
                    "CustomDesignEditor",
                    "overlay eventHandler.uiState.value.bottomSheetState.swipeableState.offset: ${eventHandlerUIState.value.bottomSheetState.swipeableState.offset}"
                )

                val isBlockSelected = eventHandlerUIState.value.selectedBlock != null
                val isBottomSheetHidden =
                    eventHandlerUIState.value.bottomSheetState.targetValue == ModalBottomSheetValue.Hidden
                // The custom dock is shown only when no block is selected and the sheet is heading
                // to Hidden; a selected block, or a sheet moving toward any other value, hides it.
                val isCustomRootDockViewVisible = (!isBlockSelected) && isBottomSheetHidden
                viewModel.setShowCustomRootDockView(isShow = isCustomRootDockViewVisible)
                // The toolbar is shown while the sheet's swipe offset is greater than the stored
                // toolbar height, e.g. offset 300 against height 120 shows it and offset 80 hides
                // it; a null offset counts as shown.
                val isCustomToolbarContainerVisible =
                    if (eventHandlerUIState.value.bottomSheetState.swipeableState.offset != null) {
                        eventHandlerUIState.value.bottomSheetState.swipeableState.offset!! > uiState.value.customToolbarHeight
                    } else {
                        true
                    }
                viewModel.setShowCustomToolbar(isShow = isCustomToolbarContainerVisible)

                // set edge to edge color
                run {
                    // Each window color is read only while the stored value is still null, so it
                    // is captured once and later window color changes are not copied over.
                    if(uiState.value.customRootDockViewBGColor == null) {
                        // The window is reached through the hosting view's context, which this
                        // code treats as the Activity.
                        val navigationBarColor = (LocalView.current.context as Activity).window.navigationBarColor
                        LoggerUtil.devDebugLogger("CustomDesignEditor", "navigationBarColor:$navigationBarColor")
                        viewModel.setCustomRootDockViewBGColor(color = navigationBarColor)
                    }
                    if(uiState.value.customToolbarBGColor == null) {
                        val statusBarColor = (LocalView.current.context as Activity).window.statusBarColor
                        LoggerUtil.devDebugLogger("CustomDesignEditor", "statusBarColor:$statusBarColor")
                        viewModel.setCustomToolbarBGColor(color = statusBarColor)
                    }
                }
            }
        }

        // Drawn after the updates above so that the library's standard overlay appears whatever
        // the handler type.
        EditorDefaults.Overlay(state, eventHandler)
    }
}
