/*
 * Wraps a Kotlin function as a LiveData Observer that calls it with each changed value.
 */
package com.dorvarix.android.up.ui.community.postDetail

@Suppress("UNCHECKED_CAST")
internal class ObserverAdapter<T>(
    private val function: kotlin.Function1<T, kotlin.Unit>
) :
    androidx.lifecycle.Observer<T>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function delegate, and hashCode follows that
     * delegate, so separate adapters for one lambda match each other.
     */
    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
