/*
 * Holds a tag with its image, url and priority; unset strings default to empty and priority to
 * 999999.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class TagPriority(
        var tag: String? = "",
        var image: String? = "",
        var url: String? = "",
        var priority: Int? = 999999
)
