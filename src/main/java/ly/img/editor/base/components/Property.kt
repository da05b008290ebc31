package ly.img.editor.base.components

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One choice of a [PropertyPicker]: its label, the value it sets and an optional icon.
 */
data class Property(
    @StringRes val textRes: Int,
    val value: String,
    val icon: ImageVector? = null,
)
