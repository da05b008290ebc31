package ly.img.editor.core.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Names a colour of the current Material colour scheme, so that a colour can be chosen where no
 * theme is at hand and read later with [toColor].
 */
enum class ColorSchemeKeyToken {
    Primary,
    OnSurface,
    OnSurfaceVariant,
    Error,
    ;

    @Composable
    fun toColor(): Color = with(MaterialTheme.colorScheme) {
        when (this@ColorSchemeKeyToken) {
            Primary -> primary
            OnSurface -> onSurface
            OnSurfaceVariant -> onSurfaceVariant
            Error -> error
        }
    }
}
