/*
 * Holds one tag found in text: its type, the value sent to the server, the value displayed and its
 * span range. displayString renders "@name " for "tag-user", "#name " for a half-width or
 * full-width "#", and an empty string otherwise. submitFormatString wraps the same values in
 * template markup for submission. Equality uses only start and displayValue.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView

class HashTagItem() {
    var tagType = "Unknown"
    var passToServerValue = ""
    var displayValue = ""
    var start = 0
    var end = 0

    /**
     * Includes the trailing space: a "#" tag with displayValue "abc" gives "#abc ", a count of 5,
     * while an unknown type gives 0.
     */
    val displayCount: Int
        get() {
            return displayString.length
        }

    val displayString: String
        get() {
            return when (tagType) {
                "tag-user" -> "@$displayValue "
                "#", "＃" -> "#$displayValue "
                else -> ""
            }
        }

    val submitFormatString: String
        get() =
            when (tagType) {
                "tag-user" -> "{{hket:$tagType display=\"$displayValue\"}}$passToServerValue{{/hket:$tagType}}"
                "#", "＃" -> "{{hket:tag-hashtag display=\"$displayValue\"}}{{/hket:tag-hashtag}}"
                else -> ""
            }

    var count = 0

    /**
     * tagType, end and count are ignored, so a user tag and a hashtag with the same text at the
     * same start compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as HashTagItem
        if (start != that.start) return false
        return this.displayValue == that.displayValue
    }

    override fun hashCode(): Int {
        var result = displayValue.hashCode()
        result = 31 * result + start
        return result
    }
}
