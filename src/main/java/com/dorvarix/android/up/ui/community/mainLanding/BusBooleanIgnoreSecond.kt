/*
 * Boolean callback that does nothing with the value passed in.
 */
package com.dorvarix.android.up.ui.community.mainLanding

internal object BusBooleanIgnoreSecond : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
  }
}
