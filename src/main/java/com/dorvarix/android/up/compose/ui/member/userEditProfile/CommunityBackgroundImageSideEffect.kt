/*
 * Runs after the constraint layout content composes and captures the constraints declared in the
 * scope at that point. On the first run both start and end are null, so the same snapshot is
 * stored in both. On later runs, once both are set, each new snapshot is offered to the channel
 * instead of replacing the states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

@Suppress("Detekt.MatchingDeclarationName")
class CommunityBackgroundImageSideEffect(private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>) : () -> Unit {
    override fun invoke() {
        // Wraps a clone of the scope's container object, so later changes to the scope do not
        // affect this snapshot.
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        // Once both sets are known, later changes are sent to the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend. Its result is ignored, so a snapshot the channel refuses
            // (full or closed) is dropped.
            channel.trySend(currentSet)
        } else {
            start.value = currentSet
            // end points at the same set as start, so the first pass begins with identical start
            // and end constraints.
            end.value = start.value
        }
    }
}
