/*
 * Hands the icon layout's placement to a Measurer as one function object that keeps the
 * measurables to place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class IconLayoutPlacement(val measurer: Measurer, private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Runs the measurer's performLayout on the stored measurables inside the given scope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
