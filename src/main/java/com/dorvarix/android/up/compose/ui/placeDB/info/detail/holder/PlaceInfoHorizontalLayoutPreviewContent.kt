/*
 * Provides a callback that takes no arguments and does nothing when invoked.
 */
package com.dorvarix.android.up.compose.ui.placeDB.info.detail.holder

object PlaceInfoHorizontalLayoutPreviewContent : () -> Unit {
    override fun invoke() {
    }
}
