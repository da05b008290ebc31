/*
 * Wraps a constraint layout Measurer and its measurables as a placement function; invoking it with
 * a placement scope asks the measurer to position those measurables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class DistrictNameLayoutPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, kotlin.Unit> {
  override fun invoke(scope: Placeable.PlacementScope) = measurer.performLayout(scope, measurables)
}
