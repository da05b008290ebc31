package com.dorvarix.android.up.util

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Sets the view's aspect ratio ("w:h", e.g. "1:1") inside its ConstraintLayout parent; a view
 * whose parent is no ConstraintLayout is left as it is.
 */
fun View.setRatio(ratio: String?) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.dimensionRatio = ratio
    layoutParams = params
}
