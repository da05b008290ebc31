/*
 * Sets the window's navigation bar to the surface color while the effect is active, then to the
 * library color on dispose.
 */
package ly.img.editor.base.ui

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class NavigationBarColorEffect(
    private val window: Window,
    private val surfaceColor: Int,
    private val libraryColor: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        window.navigationBarColor = surfaceColor

        // Compose calls dispose when the effect leaves composition or its keys change.
        return object : DisposableEffectResult {
            override fun dispose() {
                window.navigationBarColor = libraryColor
            }
        }
    }
}
