/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to it.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
  /**
   * Equal only to another Observer that is also a FunctionAdapter with an equal delegate, so a
   * plain Observer compares unequal.
   */
  override fun equals(other: Any?): Boolean {
      val other_wto = other as? androidx.lifecycle.Observer<*>
        if (other_wto != null && other_wto is kotlin.jvm.internal.FunctionAdapter) return getFunctionDelegate() == other_wto.getFunctionDelegate() else return false
    }
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Hashes the delegate so that equal adapters share a hash code.
   */
  override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
    }
  override fun onChanged(value: Any?) {
      function.invoke(value)
    }
}
