/*
 * Clears the held composable when called with false, so the hidden content is dropped; true leaves
 * it unchanged.
 */
package ly.img.editor.base.ui

import androidx.compose.runtime.MutableState
import ly.img.editor.core.ui.AnyComposable

internal class ScrimVisibilityWatcher(private val anyComposableState: MutableState<AnyComposable?>) {
    suspend operator fun invoke(visible: Boolean) {
        if (!visible) {
            anyComposableState.value = null
        }
    }
}
