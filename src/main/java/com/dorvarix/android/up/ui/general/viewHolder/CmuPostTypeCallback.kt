/*
 * Reports a chosen post type, with image and full being the strings passed.
 */
package com.dorvarix.android.up.ui.general.viewHolder

interface CmuPostTypeCallback {

    fun onContainerPostTypeClick(type: String)

    companion object {
        const val image = "image"
        const val full = "full"
    }
}
