/*
 * Display fields for a search result; all default to null except channelInFonts, which defaults to
 * false.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class CombineSearchDisplay (
    var publishedTime : String? = null,
    var channel : String? = null,
    var icon : String? = null,
    var duration : String? = null,
    var author : String? = null,
    var colorCode : String? = null,
    var channelInFonts : Boolean? = false
)
