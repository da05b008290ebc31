/*
 * Callable that returns the swipeable sheet's current offset, which may be null, read fresh on
 * each call.
 */
package ly.img.editor.base.ui

import ly.img.editor.compose.bottomsheet.ModalBottomSheetValue
import ly.img.editor.compose.bottomsheet.SwipeableV2State

internal class SheetOffsetProvider(
    private val swipeableState: SwipeableV2State<ModalBottomSheetValue>
) : () -> Float? {
    override fun invoke() = swipeableState.offset
}
