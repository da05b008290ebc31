/*
 * Links an element's top and bottom to the parent, and places it horizontally between the icon's
 * end and the arrow's start.
 */
package com.dorvarix.android.up.compose.ui.placeDB.info.detail.holder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class IconArrowConstraint(private val iconLayout: ConstrainedLayoutReference, private val arrowLayout: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
        ref.start.linkTo(iconLayout.end)
        ref.end.linkTo(arrowLayout.start)
        // The width then stretches to match the gap between the icon and the arrow, rather than
        // following the content's own size.
        ref.width = Dimension.fillToConstraints
    }
}
