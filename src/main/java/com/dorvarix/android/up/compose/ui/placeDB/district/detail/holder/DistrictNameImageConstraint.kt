/*
 * Builds a ConstraintLayout constraint block that centres an element horizontally in the parent
 * and puts its bottom edge on the image swiper's bottom.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DistrictNameImageConstraint(
    private val imageSwiperView: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The link is bottom-to-bottom, so the element ends flush with the swiper's bottom
            // edge.
            bottom.linkTo(imageSwiperView.bottom)
        }
    }
}
