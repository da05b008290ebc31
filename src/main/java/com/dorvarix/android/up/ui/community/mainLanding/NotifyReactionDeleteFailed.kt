/*
 * Reports a failed reaction deletion by calling the callback with false.
 */
package com.dorvarix.android.up.ui.community.mainLanding

internal fun notifyReactionDeleteFailed(callback: (isSuccess: Boolean) -> Unit) = callback(false)
