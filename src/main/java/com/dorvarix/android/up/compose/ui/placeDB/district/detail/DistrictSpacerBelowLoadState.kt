package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Another independent 8dp vertical gap for a grid item, matching the other 8dp spacers.
 */
@Composable
internal fun LazyStaggeredGridItemScope.DistrictSpacerBelowLoadState() {
    Spacer(Modifier.height(8.dp))
}
