/*
 * Wraps a one-argument function as a lifecycle Observer, passing each changed value straight to
 * it.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    /**
     * Equality goes by the wrapped function, so wrappers around equal functions match, and
     * hashCode follows that same function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                this.function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = this.function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
