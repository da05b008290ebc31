/*
 * Composable title provider that always returns the lowercase string "title".
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.runtime.Composable

internal object PreviewTitleTwo: @Composable ()-> String {

    @Composable
    override fun invoke(): String {

        return "title"
    }

}
