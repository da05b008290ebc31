/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit)  :
    Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Passes each emitted value straight to the function, including null.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
