package ly.img.editor.base.engine

import androidx.compose.ui.graphics.Color

/**
 * The fill of a block as the editor shows it.
 */
sealed interface Fill {
    val mainColor: Color
}

/**
 * A fill of one colour.
 */
data class SolidFill(override val mainColor: Color) : Fill
