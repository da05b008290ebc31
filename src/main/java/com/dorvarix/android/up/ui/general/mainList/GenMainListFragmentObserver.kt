/*
 * Adapts a lambda to a LiveData Observer that passes each changed value straight to the lambda.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class GenMainListFragmentObserver(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode depend only on the wrapped function, so two wrappers around one lambda
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
