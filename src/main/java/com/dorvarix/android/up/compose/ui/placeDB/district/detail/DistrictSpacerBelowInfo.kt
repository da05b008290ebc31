/*
 * Places an 8dp-high Spacer in a staggered-grid item; the receiver scope restricts callers to code
 * already running inside a grid item's content.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyStaggeredGridItemScope.DistrictSpacerBelowInfo() {
    Spacer(Modifier.height(8.dp))
}
