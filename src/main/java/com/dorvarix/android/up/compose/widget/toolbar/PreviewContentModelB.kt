/*
 * Composable factory returning a new ToolbarContentModel of "Visible" and PreviewClickB on each
 * call.
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.runtime.Composable

internal object PreviewContentModelB: @Composable ()-> ToolbarContentModel {

    @Composable
    override fun invoke(): ToolbarContentModel {
        return ToolbarContentModel("Visible", PreviewClickB)
    }

}
