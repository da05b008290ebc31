/*
 * Wraps an optional list of tag items, which is null by default.
 */
package com.dorvarix.android.up.ui.placeDB.landing.`object`

data class PlaceDBTagList(
    var placeTabList: List<PlaceDBTagItem>? = null)
