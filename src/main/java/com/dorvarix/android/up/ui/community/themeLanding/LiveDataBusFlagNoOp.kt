/*
 * File-private Boolean listener that ignores the flag it receives.
 */
package com.dorvarix.android.up.ui.community.themeLanding

private val LiveDataBusFlagNoOp = { _: Boolean ->

}
