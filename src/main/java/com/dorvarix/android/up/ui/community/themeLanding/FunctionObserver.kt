/*
 * Wraps a lambda as a LiveData observer whose equality and hash come from the lambda itself, so a
 * new wrapper around the same lambda matches the registered one.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

//liveData observer that can remove
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * This accepts any observer that is also a FunctionAdapter with an equal delegate, not just
     * FunctionObserver instances.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
