/*
 * Composable factory returning a new ToolbarContentModel of "Visible" and PreviewClickD on each
 * call.
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.runtime.Composable

internal object PreviewContentModelD: @Composable ()-> ToolbarContentModel {

    @Composable
    override fun invoke(): ToolbarContentModel {
        return ToolbarContentModel("Visible", PreviewClickD)
    }

}
