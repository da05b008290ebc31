package ly.img.editor.compose.bottomsheet

/**
 * The state of a modal bottom sheet: where it rests and where it goes, on the anchors of its
 * [swipeableState].
 */
class ModalBottomSheetState(initialValue: ModalBottomSheetValue) {
    val swipeableState = SwipeableV2State(initialValue)

    val currentValue: ModalBottomSheetValue
        get() = swipeableState.currentValue

    val targetValue: ModalBottomSheetValue
        get() = swipeableState.targetValue

    val isVisible: Boolean
        get() = swipeableState.currentValue != ModalBottomSheetValue.Hidden

    private val hasHalfExpandedState: Boolean
        get() = ModalBottomSheetValue.HalfExpanded in swipeableState.anchors

    suspend fun animateTo(value: ModalBottomSheetValue) = swipeableState.animateTo(value)

    suspend fun snapTo(value: ModalBottomSheetValue) = swipeableState.snapTo(value)

    suspend fun show() = animateTo(if (hasHalfExpandedState) ModalBottomSheetValue.HalfExpanded else ModalBottomSheetValue.Expanded)

    suspend fun hide() = animateTo(ModalBottomSheetValue.Hidden)
}
