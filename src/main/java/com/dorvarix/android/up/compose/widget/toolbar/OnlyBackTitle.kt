/*
 * Composable title provider that always returns null rather than a string.
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.runtime.Composable

internal object OnlyBackTitle: @Composable ()-> String? {

    @Composable
    override fun invoke(): String? {
        return null
    }

}
