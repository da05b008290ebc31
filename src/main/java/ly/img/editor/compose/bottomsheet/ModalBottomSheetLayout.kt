/*
 * Stacks a sheet over full-size content and keeps the sheet's position only in the
 * SwipeableV2State of a ModalBottomSheetState. Measuring the sheet sets its pixel anchors, and
 * drags move the offset between them. A drag's end, a scrim tap or the state's show and hide then
 * animate it to one anchor.
 */
package ly.img.editor.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * [content] with a modal sheet of [sheetContent] over it: the sheet rests hidden below the
 * bottom edge, half expanded or expanded, can be dragged between those, and a tap on the scrim
 * hides it.
 */
@Composable
fun ModalBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetShape: Shape = MaterialTheme.shapes.large,
    scrimColor: Color = Color.Black.copy(alpha = 0.32f),
    content: @Composable () -> Unit,
) {
    // The scrim's click callback cannot suspend, but hide animates, so it is launched in this
    // scope.
    val scope = rememberCoroutineScope()
    val swipeableState = sheetState.swipeableState
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Box height in pixels; the Hidden anchor sits here, just below the visible area.
        val fullHeight = with(LocalDensity.current) { maxHeight.toPx() }
        val sheetHeight = remember { mutableIntStateOf(0) }
        content()
        // Keyed on targetValue: animateTo sets the target before animating, so on hide the scrim
        // goes as the slide starts, and on show it appears at once.
        if (sheetState.targetValue != ModalBottomSheetValue.Hidden) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(scrimColor)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        scope.launch { sheetState.hide() }
                    },
            )
        }
        // Placed by the anchor offset, or at fullHeight while no anchors exist yet. Drags are
        // clamped to the anchor range, and on release the sheet animates to the closest anchor.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .offset { IntOffset(0, (swipeableState.offset ?: fullHeight).roundToInt()) }
                .onSizeChanged { size ->
                    sheetHeight.intValue = size.height
                    val height = size.height.toFloat()
                    swipeableState.updateAnchors(
                        buildMap {
                            // The first key, so updateAnchors falls back to Hidden when the
                            // current value has no anchor.
                            put(ModalBottomSheetValue.Hidden, fullHeight)
                            // E.g. a 2000 px box and a 1500 px sheet give Hidden 2000,
                            // HalfExpanded 1000 and Expanded 500; an 800 px sheet gets no half
                            // anchor, only Hidden 2000 and Expanded 1200.
                            if (height > fullHeight / 2) put(ModalBottomSheetValue.HalfExpanded, fullHeight / 2)
                            // A sheet taller than the box is pinned at 0; a zero-height sheet gets
                            // no Expanded anchor.
                            if (height > 0f) put(ModalBottomSheetValue.Expanded, (fullHeight - height).coerceAtLeast(0f))
                        },
                    )
                }
                .draggable(
                    state = rememberDraggableState { delta -> swipeableState.dispatchRawDelta(delta) },
                    orientation = Orientation.Vertical,
                    onDragStopped = {
                        swipeableState.closestValue()?.let { sheetState.animateTo(it) }
                    },
                ),
            shape = sheetShape,
        ) {
            Column(content = sheetContent)
        }
    }
}
