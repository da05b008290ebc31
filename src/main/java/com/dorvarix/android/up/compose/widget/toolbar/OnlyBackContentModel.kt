/*
 * Composable factory returning a new ToolbarContentModel of "InVisible" and OnlyBackClick on each
 * call.
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.runtime.Composable

internal object OnlyBackContentModel: @Composable ()-> ToolbarContentModel {

    @Composable
    override fun invoke(): ToolbarContentModel {
        return ToolbarContentModel("InVisible", OnlyBackClick)
    }

}
