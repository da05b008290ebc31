/*
 * Builds a ConstraintLayout constraint block that centres an element between the parent's edges
 * and aligns its top with the given spacer's top.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DistrictNameSpacerConstraint(
    private val spacer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Two-anchor linkTo centres at the default bias of 0.5.
            linkTo(parent.start, parent.end)
            top.linkTo(spacer.top)
        }
    }
}
