package ly.img.editor.base.engine

import androidx.annotation.StringRes

/**
 * One setting of an effect or adjustment of a block: which setting it is and its value.
 */
data class AdjustmentState(
    val type: Type,
    val value: Value,
) {
    /**
     * A setting, named by the engine [property] of the effect and shown as [nameRes].
     */
    data class Type(
        val property: String,
        @StringRes val nameRes: Int,
    )

    sealed interface Value {
        data class Float(val value: kotlin.Float) : Value

        data class Int(val value: kotlin.Int) : Value

        data class Boolean(val value: kotlin.Boolean) : Value

        data class Color(val value: androidx.compose.ui.graphics.Color) : Value
    }
}
