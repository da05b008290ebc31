/*
 * Captures the scope's current constraints as a RawConstraintSet on each call, and either stores
 * it in both states or offers it to the channel; the suppressions allow use of library-internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorvarix.android.up.compose.ui.placeDB.info.detail.holder

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class NameColumnConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent through the channel.
        when {
            // If either state is null, both are reset; trySend never suspends, so a full or closed
            // channel drops the set.
            start.value == null || end.value == null -> {
                start.value = rawSet
                end.value = start.value
            }
            else -> channel.trySend(rawSet)
        }
    }
}
