/*
 * Emits a Spacer 8dp tall. Being an extension on LazyStaggeredGridItemScope, it is callable only
 * within an item of a lazy staggered grid.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyStaggeredGridItemScope.DistrictSpacerBelowHotspots() {
    Spacer(Modifier.height(8.dp))
}
