/*
 * Holds image, url and type strings; the companion defines two type constants, normal and square.
 */
package com.dorvarix.android.ul.ulifestyle

data class RegionMenu(
        var image: String? = null,
        var url: String? = null,
        var type: String? = null
) {
    companion object {
        const val UrlTypeNormal = "normal"
        const val UrlTypeSquare = "square"
    }
}
