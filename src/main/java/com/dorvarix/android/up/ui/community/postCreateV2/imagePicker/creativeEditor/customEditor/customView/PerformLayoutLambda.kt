/*
 * Packages a ConstraintLayout Measurer and its children as a placement function, so placing
 * happens through the Measurer's internal performLayout, reachable because of these suppressions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class PerformLayoutLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer on PlacementScope
        with(measurer) {
            // The qualified this takes the class's own list rather than anything the Measurer
            // receiver exposes.
            placementScope.performLayout(this@PerformLayoutLambda.measurables)
        }
    }
}
