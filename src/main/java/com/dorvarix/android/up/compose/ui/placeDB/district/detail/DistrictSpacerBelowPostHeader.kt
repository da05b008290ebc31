/*
 * Produces an 8dp vertical Spacer, only height is set here, and the grid-item receiver keeps calls
 * confined to LazyStaggeredGridItemScope content blocks.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyStaggeredGridItemScope.DistrictSpacerBelowPostHeader() {
    Spacer(Modifier.height(8.dp))
}
