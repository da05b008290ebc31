/*
 * Groups three path strings for a level screen, each defaulting to empty.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.`object`

data class LevelObject(var levelUrlPath: String? = "",
                       var webviewUrl: String? = "",
                       var tncPath: String? = "")
