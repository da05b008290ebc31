/*
 * Forwards the given id straight to the string callback's own invoke.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

@JvmName("invokeToggleBookmarkSuccessRoot")
internal operator fun ((String) -> Unit).invoke(id: String) = invoke(id)
