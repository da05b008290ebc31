/*
 * Handles events from the custom root dock by first telling the view model to hide that dock view
 * and then passing the event to the design UI view model.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.runtime.State
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorUiState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM
import ly.img.editor.base.ui.Event

internal class CustomRootDockEventHandler(private val viewModel: CustomCreativeEditorVM, private val uiState: State<CustomCreativeEditorUiState>) :(Event) -> Unit {
    override fun invoke(it: Event) {
            viewModel.setShowCustomRootDockView(false)
            // If the current UI state holds no design UI view model, the event is dropped, but the
            // dock is still hidden.
            uiState.value.designUiViewModel?.onEvent(
                it
            )
    }
}
