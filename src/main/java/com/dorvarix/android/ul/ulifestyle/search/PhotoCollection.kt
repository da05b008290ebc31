/*
 * Read-only list of cover photos, nullable but starting as an empty list.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class PhotoCollection(
        val cover_photos: List<CoverPhoto>? = ArrayList<CoverPhoto>(),
)
