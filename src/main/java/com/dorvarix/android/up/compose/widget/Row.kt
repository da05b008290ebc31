/*
 * Holds the children FlexLayout placed on one line and derives that line's width, gaps included,
 * and its height from the tallest child.
 */
package com.dorvarix.android.up.compose.widget

import androidx.compose.ui.layout.Placeable

internal class Row(
    val placeables: List<Placeable>,
    // gap between two adjacent placeables in this row
    val horizontalGapPx: Int,
) {
    val width: Int by lazy(LazyThreadSafetyMode.NONE) {
        // For example, widths 40 and 60 with an 8px gap give 108.
        placeables.sumOf { it.width } + (placeables.size - 1) * horizontalGapPx
    }
    val height: Int by lazy(LazyThreadSafetyMode.NONE) {
        placeables.maxOfOrNull { it.height } ?: 0
    }
}
