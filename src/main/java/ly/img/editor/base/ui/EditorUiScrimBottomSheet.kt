package ly.img.editor.base.ui

import kotlinx.coroutines.delay

import ly.img.editor.compose.bottomsheet.ModalBottomSheetState

// Shows the scrim bottom sheet again after a short delay
internal suspend fun showScrimBottomSheet(
  scrimBottomSheetState: ModalBottomSheetState
) {
  // Waits about one 60 Hz frame before showing, so the show call runs in a later frame.
  delay(16L)
  scrimBottomSheetState.show()
}
