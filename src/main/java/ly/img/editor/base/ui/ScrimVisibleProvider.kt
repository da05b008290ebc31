/*
 * Callable that reports whether the scrim bottom sheet state is currently visible.
 */
package ly.img.editor.base.ui

import ly.img.editor.compose.bottomsheet.ModalBottomSheetState

internal class ScrimVisibleProvider(private val scrimBottomSheetState: ModalBottomSheetState) : () -> Boolean {
    override fun invoke() = scrimBottomSheetState.isVisible
}
