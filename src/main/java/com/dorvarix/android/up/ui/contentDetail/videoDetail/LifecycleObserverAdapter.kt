/*
 * Wraps a one-argument function as a lifecycle Observer that forwards each changed value to that
 * function.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters are equal when both are Observer and FunctionAdapter instances wrapping equal
     * functions.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash comes from the wrapped function, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
