/*
 * Reports failure by invoking the callback with false.
 */
package com.dorvarix.android.up.ui.community.profileLanding

fun unBlockUserCallbackFalse(callback: ((Boolean) -> Unit)) {
    callback.invoke(false)
}
