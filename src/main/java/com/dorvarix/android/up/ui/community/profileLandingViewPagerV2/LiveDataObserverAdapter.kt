/*
 * Turns a plain function into a LiveData Observer that passes each changed value to that function.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so the hash code agrees with equals, and two adapters over one
     * function match.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
