/*
 * Two fixed palettes of fully opaque ARGB preset colors: fillAndStrokeColors has five entries and
 * secondaryColors has two.
 */
package ly.img.editor.base.components.color_picker

import androidx.compose.ui.graphics.Color

val fillAndStrokeColors =
    listOf(
        Color(0xFF4A67FF),
        Color(0xFFFFD333),
        Color(0xFFC41230),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
    )

val secondaryColors =
    listOf(
        Color(0xFFFF69B4),
        Color(0xFF00FFFF),
    )
