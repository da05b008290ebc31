/*
 * Renders a fixed 40dp vertical gap; the LazyStaggeredGridItemScope receiver means it can only be
 * called from inside a staggered-grid item block.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyStaggeredGridItemScope.DistrictBottomSpacer() {
    Spacer(Modifier.height(40.dp))
}
