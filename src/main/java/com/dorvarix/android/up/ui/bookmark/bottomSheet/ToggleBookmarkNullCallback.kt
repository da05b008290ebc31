/*
 * Lets a nullable-string callback be called with no arguments, passing null.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

@JvmName("invokeToggleBookmarkNullRoot")
internal operator fun ((String?) -> Unit).invoke() = invoke(null)
