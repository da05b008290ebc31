package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Another independent 8dp vertical gap for a grid item, matching spacers one through five.
 */
@Composable
internal fun LazyStaggeredGridItemScope.DistrictSpacer6() {
    Spacer(Modifier.height(8.dp))
}
