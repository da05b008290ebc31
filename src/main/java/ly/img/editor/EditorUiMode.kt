package ly.img.editor

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/**
 * Whether the editor is drawn light, dark or as the system is set.
 */
enum class EditorUiMode {
    SYSTEM,
    LIGHT,
    DARK,
    ;

    @Composable
    fun getUseDarkTheme(): Boolean = when (this) {
        SYSTEM -> isSystemInDarkTheme()
        LIGHT -> false
        DARK -> true
    }
}
