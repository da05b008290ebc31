/*
 * Hands the placement step of a custom layout to a Measurer as a single function object, holding
 * the measurables it will place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class CommunityBackgroundImageLayoutPlacement(val measurer: Measurer, private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Calls performLayout on the stored measurables, in the given placement scope, with the
        // measurer as receiver.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
