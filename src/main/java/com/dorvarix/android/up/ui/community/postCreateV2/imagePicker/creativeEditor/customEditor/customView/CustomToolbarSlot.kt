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
                // Nothing is drawn until the design UI view model exists.
                uiState.value.designUiViewModel?.let { designUiViewModel ->
                    val state = designUiViewModel.uiState.collectAsState()
                    // collectAsState recomposes the toolbar whenever the design UI state changes.
                    // The undo control is enabled only while pagesState is set.
                    CustomEditorToolbar(
                        onEvent = designUiViewModel::onEvent,
                        enableUndoControl = (state.value.pagesState != null),
                        isRedoEnabled = state.value.isUndoEnabled,
                        isUndoEnabled = state.value.isRedoEnabled,
                        bgColor = uiState.value.customToolbarBGColor
                    )
                }

            }
}
