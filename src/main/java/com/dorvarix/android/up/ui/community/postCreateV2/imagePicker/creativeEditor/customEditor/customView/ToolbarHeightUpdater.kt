/*
 * Layout callback that passes the measured toolbar height, in pixels converted to Float, to the
 * view model each time it is invoked.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.ui.layout.LayoutCoordinates
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM

internal class ToolbarHeightUpdater(private val viewModel: CustomCreativeEditorVM) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        viewModel.setCustomToolbarHeight(coordinates.size.height.toFloat())
    }
}
