/*
 * A mutable data class that holds a tag id and tag name and compares by value.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

data class HashTagDetailPM(

    var tagId: String = "",

    var tagName: String = ""
)
