/*
 * Wraps a plain function as a LiveData Observer that forwards each changed value to it.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) :
  Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Two adapters are equal when they wrap the same function, so a new wrapper matches an earlier
   * one with that function.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.functionDelegate
    } else {
      false
    }
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun getFunctionDelegate(): Function<*> = function
}
