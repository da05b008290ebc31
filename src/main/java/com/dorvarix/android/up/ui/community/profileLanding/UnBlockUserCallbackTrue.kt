/*
 * Reports success by invoking the callback with true.
 */
package com.dorvarix.android.up.ui.community.profileLanding

fun unBlockUserCallbackTrue(callback: ((Boolean) -> Unit)) {
    callback.invoke(true)
}
