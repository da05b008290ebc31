/*
 * Adapts a Kotlin lambda to a LiveData Observer that passes each changed value to the lambda.
 * Equality and hash code follow the wrapped function, so two adapters around the same lambda count
 * as the same observer when LiveData compares them.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return (this.getFunctionDelegate() == other.getFunctionDelegate())
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
