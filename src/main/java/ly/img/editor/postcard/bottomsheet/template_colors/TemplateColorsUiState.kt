package ly.img.editor.postcard.bottomsheet.template_colors

import androidx.compose.ui.graphics.Color
import ly.img.editor.postcard.util.SelectionColors

/**
 * The colours of the design and the palette to choose them from.
 */
data class TemplateColorsUiState(
    val colorPalette: List<Color>,
    val selectionColors: SelectionColors,
)
