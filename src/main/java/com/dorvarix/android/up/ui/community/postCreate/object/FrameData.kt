/*
 * Holds one frame's preview, identifier, name and the image groups and URLs for its left, right,
 * top and bottom positions.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

/**
 * Every field defaults to an empty string, so an unset position reads as empty rather than null.
 */
data class FrameData(
    var framePreview: String = "",
    var identifier: String = "",
    var name: String = "",
    var leftImageGroup: String = "",
    var rightImageGroup: String = "",
    var bottomStartImageURL: String = "",
    var bottomEndImageURL: String = "",
    var bottomMidImageURL: String = "",
    var topStartImageURL: String = "",
    var topEndImageURL: String = "",
    var topMidImageURL: String = ""
)
