/*
 * Returns true and does nothing else.
 */
package com.dorvarix.android.up.util

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.doWork(): Boolean {
    return true
}
