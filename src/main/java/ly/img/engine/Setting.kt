/*
 * Describes one engine setting as a keypath paired with a typed value. The sealed interface lets a
 * `when` cover each value kind without needing an else branch.
 */
package ly.img.engine

sealed interface Setting {
    val keypath: kotlin.String

    data class Boolean(override val keypath: kotlin.String, val value: kotlin.Boolean) : Setting

    data class Int(override val keypath: kotlin.String, val value: kotlin.Int) : Setting

    data class Float(override val keypath: kotlin.String, val value: kotlin.Float) : Setting

    data class String(override val keypath: kotlin.String, val value: kotlin.String) : Setting

    data class Color(override val keypath: kotlin.String, val value: RGBAColor) : Setting

    /**
     * Holds its value as a String, the same as the String variant; only the type tells the two
     * apart.
     */
    data class Enum(override val keypath: kotlin.String, val value: kotlin.String) : Setting
}
