/*
 * Reports a failed reaction removal by passing false to the callback.
 */
package com.dorvarix.android.up.ui.community.themeLanding

class RemoveReactionFailure(
    private val callback: (Boolean) -> Unit
) {
    operator fun invoke() {
        callback(false)
    }
}
