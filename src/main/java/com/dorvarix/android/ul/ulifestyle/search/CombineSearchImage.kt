/*
 * Image and call-to-action data; strings default to null, and width and height default to 0.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class CombineSearchImage(
    var src: String? = null,
    var description: String? = null,
    var ctaButtonUrl: String? = null,
    var ctaTitle: String? = null,
    var width: Int? = 0,
    var height: Int? = 0
)
