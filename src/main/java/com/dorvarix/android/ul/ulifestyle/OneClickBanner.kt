/*
 * Describes a banner by image, url and type, all null by default.
 */
package com.dorvarix.android.ul.ulifestyle

data class OneClickBanner (
    var image: String? = null,
    var url: String? = null,
    var type: String? = null
)
