/*
 * Exposes the sheet's swipe offset as a function with no arguments that returns a nullable Float.
 */
package ly.img.editor.base.ui

import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.compose.bottomsheet.SwipeableV2State

/**
 * Provides the current offset of the [SwipeableV2State].
 */
internal class SwipeableOffsetProvider(
    private val swipeableState: SwipeableV2State<ModalBottomSheetValue>,
) : () -> Float? {
    /**
     * Reads the state on every call, so each caller gets the current offset, which may be null.
     */
    override fun invoke() = swipeableState.offset
}
