/*
 * Wraps a lambda as a function object that forwards the picker's selected URI list to it.
 */
package com.dorvarix.android.up.util.PhotoEditor

import android.net.Uri

internal class TedImagePickerCallback(private val callback: (List<Uri>) -> Unit) :
    (List<Uri>) -> Unit {
  override fun invoke(uriList: List<Uri>) {
    callback(uriList)
  }
}
