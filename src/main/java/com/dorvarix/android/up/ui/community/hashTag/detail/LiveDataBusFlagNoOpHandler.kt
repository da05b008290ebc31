/*
 * Accepts a boolean flag and ignores it, for callers that need a handler.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

object LiveDataBusFlagNoOpHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
