/*
 * Layout callback that stores the custom toolbar's measured height in the view model each time its
 * coordinates are reported, as a float pixel count.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM

internal class CustomToolbarHeightUpdater(private val viewModel: CustomCreativeEditorVM, private val density: Density): (
    LayoutCoordinates
) -> Unit
{
    override fun invoke(it: LayoutCoordinates) {
        viewModel.setCustomToolbarHeight(it.size.height.toFloat())
    }
}
