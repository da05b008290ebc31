/*
 * Adapts a plain function into a LiveData Observer that forwards each value, and bases equality
 * and hash code on the wrapped function so two adapters around one function match.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class VideoDetailFragmentLiveDataObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Equality needs the other object to be both an Observer and a FunctionAdapter with an equal
     * delegate, so any such wrapper around the same function compares equal.
     */
    override fun equals(other: Any?) =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.functionDelegate

    override fun hashCode() = getFunctionDelegate().hashCode()
}
