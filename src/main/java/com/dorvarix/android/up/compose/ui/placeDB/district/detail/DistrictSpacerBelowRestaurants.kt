package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Same 8dp gap as DistrictSpacerBelowInfo; changing one height does not change the others.
 */
@Composable
internal fun LazyStaggeredGridItemScope.DistrictSpacerBelowRestaurants() {
    Spacer(Modifier.height(8.dp))
}
