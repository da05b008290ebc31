/*
 * Composable title provider that always returns the fixed string "Title".
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.runtime.Composable

internal object PreviewTitle: @Composable ()-> String {

    @Composable
    override fun invoke(): String {
        return "Title"
    }

}
