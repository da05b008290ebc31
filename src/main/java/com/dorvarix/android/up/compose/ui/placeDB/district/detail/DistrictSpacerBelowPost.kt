/*
 * Adds 8dp of vertical space through a Spacer, and the extension receiver limits use to the
 * content lambda of a lazy staggered grid item.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyStaggeredGridItemScope.DistrictSpacerBelowPost() {
    Spacer(Modifier.height(8.dp))
}
