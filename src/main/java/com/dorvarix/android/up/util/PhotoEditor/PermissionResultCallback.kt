/*
 * Adapts a lambda to ActivityResultCallback, so a permission request's granted flag reaches it
 * unchanged.
 */
package com.dorvarix.android.up.util.PhotoEditor

import androidx.activity.result.ActivityResultCallback

internal class PermissionResultCallback(private val callback: (Boolean) -> Unit) :
    ActivityResultCallback<Boolean> {
  override fun onActivityResult(result: Boolean) {
    callback(result)
  }
}
