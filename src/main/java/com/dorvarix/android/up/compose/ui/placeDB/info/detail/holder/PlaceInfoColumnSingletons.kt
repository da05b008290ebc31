/*
 * Holds one reusable composable lambda that puts an 8dp-tall Spacer inside a lazy staggered grid
 * item.
 */
package com.dorvarix.android.up.compose.ui.placeDB.info.detail.holder

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared grid item that adds an 8dp vertical gap.
internal object `ComposableSingletons$PlaceInfoColumnKt` {
    /**
     * As an extension on LazyStaggeredGridItemScope, it fits only where a staggered grid item body
     * is expected, and the Spacer sets height only.
     */
    internal val `lambda-1`: @Composable LazyStaggeredGridItemScope.() -> Unit =
        {
            Spacer(
                Modifier.height(8.dp)
            )
        }
}
