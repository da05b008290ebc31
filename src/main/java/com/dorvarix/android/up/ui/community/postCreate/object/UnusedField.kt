/*
 * Constant string keys for the location, video, price and rating fields.
 */
package com.dorvarix.android.up.ui.community.`postCreate`.`object`

object UnusedField {
    const val location = "location"
    const val video = "video"
    const val price = "price"
    const val rating = "rating"
}
