/*
 * Image, URL and type strings; each defaults to empty yet accepts null.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class Banner(
    var image: String? = "",
    var url: String? = "",
    var type: String? = ""
)
