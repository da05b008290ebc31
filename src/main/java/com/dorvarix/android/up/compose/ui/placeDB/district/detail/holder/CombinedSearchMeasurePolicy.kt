/*
 * Measures and places the ConstraintLayout children through a Measurer. Reading contentTracker and
 * remeasureRequesterState inside measure subscribes this pass to both states, so a write to either
 * can trigger a new measure. performMeasure computes the size first, and the placement block then
 * calls performLayout, which places the measurables from that result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class CombinedSearchMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The value is discarded; the read only registers this measure pass as a reader of the
        // state.
        contentTracker.value
        // The returned size becomes the layout's width and height below.
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
