/*
 * Wraps a plain Kotlin function as a LiveData Observer and exposes that function through
 * FunctionAdapter, so equality and hashing follow the wrapped function rather than the wrapper.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T> : Observer<T>, FunctionAdapter {
    private val function: (T) -> Unit

    constructor(function: (T) -> Unit) {
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    // Equal to any observer adapter wrapping the same function
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function instance compare equal, so a lookup keyed by
        // observer finds a registered wrapper through a new one.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
