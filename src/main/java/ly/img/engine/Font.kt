/*
 * Describes one font variant by URI, sub-family, weight and style. It also stores the weight's
 * numeric value and the style's ordinal.
 */
package ly.img.engine

import android.net.Uri

data class Font internal constructor(val uri: Uri, val subFamily: String, val weight: FontWeight, val style: FontStyle) {
    private val weightValue: Int = weight.value
    private val styleValue: Int = style.ordinal

    /**
     * Turns raw numbers into enums. The weight must match some FontWeight value, or first throws
     * NoSuchElementException. The style is read as an ordinal, so 0 is NORMAL, 1 is ITALIC, and
     * any other value throws an index error.
     */
    internal constructor(uri: Uri, subFamily: String, weight: Int, style: Int) : this(uri, subFamily, FontWeight.values().first { it.value == weight }, FontStyle.values()[style])
}
