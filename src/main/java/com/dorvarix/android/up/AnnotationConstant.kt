/*
 * Holds shared constants, several of which are the allowed values of the deep-link and hashtag
 * annotation definitions.
 */
package com.dorvarix.android.up

class AnnotationConstant {
    companion object {
        const val InAppWebView : Int = 1
        const val Normal : Int = 2
        const val Unknown = "Unknown"
        const val TagUser = "tag-user"
        const val TagUserHint = "@"
        const val TagTheme = "tag-theme"
        const val TagHashTagHint = "#"
        /**
         * Full-width number sign, a different character from the ASCII one above.
         */
        const val TagHashTagHintFullForm = "＃"
        const val HashTag = "tag-hashtag"
        const val Hyperlink = "url-hyperlink"
    }
}
