/*
 * Composable slot that replaces the design editor's default toolbar with a custom one built from
 * the design UI view model in the shared UI state. The undo, redo and pages-screen flags come from
 * that view model's own state, and toolbar events go straight back to its onEvent. The background
 * colour is read from the outer UI state.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorUiState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customToolbar.CustomEditorToolbar

internal class CustomToolbarSlot(private val uiState: State<CustomCreativeEditorUiState>){
            /**
             * Customize the default toolbar of the DesignUI.
             */
    @Composable
            operator fun invoke(scope: AnimatedVisibilityScope){
                // Nothing is drawn until a design UI view model is present, and reading
                // uiState.value here makes the slot recompose when that state changes.
                uiState.value.designUiViewModel?.let { designUiViewModel ->
                    val state = designUiViewModel.uiState.collectAsState()
                    // collectAsState recomposes the toolbar whenever the design UI state changes.
                    // The back button is left out while the pages screen (pagesState) shows.
                    CustomEditorToolbar(
                        onEvent = designUiViewModel::onEvent,
                        isPagesScreenActive = (state.value.pagesState != null),
                        isUndoEnabled = state.value.isUndoEnabled,
                        isRedoEnabled = state.value.isRedoEnabled,
                        customToolbarBGColor = uiState.value.customToolbarBGColor
                    )
                }

            }
}
