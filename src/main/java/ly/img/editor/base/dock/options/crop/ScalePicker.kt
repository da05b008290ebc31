package ly.img.editor.base.dock.options.crop

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ly.img.editor.core.ui.utils.toDp
import ly.img.editor.core.ui.utils.toPx
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

/**
 * A transformation picker representing a scale with stops.
 *
 * @param value Current value of the scale
 * @param valueRange The maximum and minimum value the scale should be able to handle
 * @param onValueChange The callback when the user changes the value of the scale
 * @param modifier Modifiers for the outer container
 * @param rangeInclusionType The type of inclusion for the [valueRange]
 * [RangeInclusionType.RangeInclusiveInclusive] means that both the minimum
 * and maximum values are included in the range
 * [RangeInclusionType.RangeInclusiveExclusive] means that the minimum value
 * is included in the range but the maximum value is not
 * [RangeInclusionType.RangeExclusiveInclusive] means that the minimum value
 * is not included in the range but the maximum value is
 * [RangeInclusionType.RangeExclusiveExclusive] means that neither the minimum
 * nor maximum values are included in the range
 * @param rangeExclusionDifferential The differential to apply to the minimum or
 * maximum values to account for exclusion semantics in the [rangeInclusionType]
 * @param onValueChangeFinished The callback with the final value when the user stopped
 * changing the value of the scale
 * @param tickWidth Width of a singular tick of the scale
 * @param tickHeight Height of a regular tick of the scale
 * @param tickSpacing Spacing between each tick of the scale
 * @param tickStep The value difference between two neighbouring ticks
 * @param specialTickStep Ticks whose rounded value is a multiple of this step are
 * drawn as special ticks
 * @param scaleHeight Height of the scale area
 * @param neutralNormalTickColor The color of a tick outside the range between zero
 * and the current value
 * @param neutralSpecialTickColor The color of a special tick outside the range between
 * zero and the current value
 * @param neutralScaleColor The color of the value label and indicator while the value
 * is zero
 * @param highlightNormalTickColor The color of a tick between zero and the current value
 * @param highlightSpecialTickColor The color of a special tick between zero and the
 * current value
 * @param highlightScaleColor The color of the value label and indicator while the value
 * is not zero
 */
@Composable
fun ScalePicker(
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    rangeInclusionType: RangeInclusionType = RangeInclusionType.RangeInclusiveInclusive,
    rangeExclusionDifferential: Float = .001f,
    onValueChangeFinished: ((Float) -> Unit)? = null,
    tickWidth: Dp = 1.dp,
    tickHeight: Dp = 16.dp,
    tickSpacing: Dp = 10.dp,
    tickStep: Int = 3,
    specialTickStep: Int = 15,
    scaleHeight: Dp = 24.dp,
    neutralNormalTickColor: Color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
    neutralSpecialTickColor: Color = MaterialTheme.colorScheme.outline,
    neutralScaleColor: Color = MaterialTheme.colorScheme.onSurface,
    highlightNormalTickColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
    highlightSpecialTickColor: Color = MaterialTheme.colorScheme.primary,
    highlightScaleColor: Color = MaterialTheme.colorScheme.primary,
) {
    BoxWithConstraints(modifier = modifier.requiredHeight(44.dp)) {
        // Excluded endpoints are moved inwards by rangeExclusionDifferential, so that the
        // clamped value never equals an excluded endpoint
        val startValue = remember(valueRange) {
            if (rangeInclusionType.isStartIncluded()) {
                valueRange.start
            } else {
                valueRange.start + rangeExclusionDifferential
            }
        }
        val endValue = remember(valueRange) {
            if (rangeInclusionType.isEndIncluded()) {
                valueRange.endInclusive
            } else {
                valueRange.endInclusive - rangeExclusionDifferential
            }
        }
        val tickValues = remember(valueRange, tickStep) {
            // Ticks start at valueRange.start rather than at zero and stop at the last step not
            // past endInclusive. The seed is always emitted, so the list is never empty.
            generateSequence(valueRange.start) { tickValue ->
                (tickValue + tickStep).takeIf { it <= valueRange.endInclusive }
            }.toList()
        }
        // That's the value displayed in the picker (by being aligned to the center)
        val snappedValueState = remember(value) { mutableStateOf(value) }
        val snappedValue by snappedValueState
        // The drag detector below is not restarted when a caller feeds each reported value back,
        // so it reaches the current state and callbacks through these
        val currentSnappedValueState by rememberUpdatedState(snappedValueState)
        val currentOnValueChange by rememberUpdatedState(onValueChange)
        val currentOnValueChangeFinished by rememberUpdatedState(onValueChangeFinished)
        // Rounded once and shared by the label and the indicator color. For example, -0.4 shows as
        // 0 and uses the neutral color.
        val snappedValueRounded = snappedValue.roundToInt()
        var snapState by remember { mutableStateOf(SnapState.Disarmed) }
        // Distance between the starts of two neighbouring ticks
        val tickSpacingPx = tickWidth.toPx() + tickSpacing.toPx()
        // The ruler width is one spacing per tick, so it grows with the range size divided by
        // tickStep.
        val rulerWidth = (tickValues.size * tickSpacingPx).toDp()
        val view = LocalView.current
        val labelTextStyle = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.1.sp,
            lineHeight = 20.sp,
            fontSize = 14.sp,
        )

        // Ticks between zero and the current value are highlighted
        fun getTickColor(tickValue: Float): Color = tickValue.roundToInt().let { roundedValue ->
            if (snappedValue < 0f && tickValue <= 0f && tickValue > snappedValue ||
                snappedValue > 0f && tickValue >= 0f && tickValue < snappedValue
            ) {
                // Kotlin's % keeps the dividend's sign, so negative multiples such as -15 still
                // give 0 and are drawn as special ticks.
                when (roundedValue % specialTickStep) {
                    0 -> highlightSpecialTickColor
                    else -> highlightNormalTickColor
                }
            } else {
                when (roundedValue % specialTickStep) {
                    0 -> neutralSpecialTickColor
                    else -> neutralNormalTickColor
                }
            }
        }

        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .width(maxWidth + rulerWidth)
                .pointerInput(startValue, endValue, tickSpacingPx, tickStep) {
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            snapState = SnapState.Disarmed
                            currentOnValueChangeFinished?.invoke(currentSnappedValueState.value)
                        },
                    ) { change, dragAmount ->
                        change.consume()
                        val oldValue = currentSnappedValueState.value
                        // The ruler moves with the finger, so dragging right lowers the value. One
                        // tick spacing of drag equals tickStep. For example, with 11px spacing and
                        // tickStep 3, a drag of -22px adds 6.
                        val newValue = (oldValue - dragAmount / tickSpacingPx * tickStep)
                            .coerceIn(startValue, endValue)
                        if (integerCrossedOrReached(oldValue, newValue)) {
                            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                        }
                        currentSnappedValueState.value = newValue
                        currentOnValueChange(newValue)
                    }
                }
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    drawContent()
                    // Fade out the ticks towards both edges
                    drawRect(
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Black, Color.Transparent)),
                        blendMode = BlendMode.DstIn,
                    )
                }
        ) {
            val centerX = maxWidth.toPx() / 2
            val scaleBottom = scaleHeight.toPx()
            tickValues.forEach { tickValue ->
                val x = centerX + (tickValue - snappedValue) / tickStep * tickSpacingPx
                drawLine(
                    color = getTickColor(tickValue),
                    start = Offset(x, scaleBottom - tickHeight.toPx()),
                    end = Offset(x, scaleBottom),
                    strokeWidth = tickWidth.toPx(),
                )
            }
            // Indicator of the current value at the center
            drawLine(
                color = if (snappedValueRounded != 0) highlightScaleColor else neutralScaleColor,
                start = Offset(centerX, 0f),
                end = Offset(centerX, scaleBottom),
                strokeWidth = tickWidth.toPx(),
            )
        }

        // The label shows the rounded value, while the ticks are positioned by the unrounded
        // snappedValue.
        Text(
            text = "$snappedValueRounded°",
            modifier = Modifier
                .align(Alignment.Center)
                .offset(x = 1.5.dp)
                .paddingFromBaseline(bottom = scaleHeight + 2.dp),
            style = labelTextStyle.copy(
                color = if (snappedValueRounded != 0) highlightScaleColor else neutralScaleColor,
            ),
        )
    }
}

/**
 * Returns true when a drag step lands exactly on an integer or passes over one; merely leaving an
 * integer does not count, since arriving there was already reported. For example, 2.7 to 3.2 and
 * 3.4 to 2.9 give true, while 3.0 to 3.4 gives false.
 */
private fun integerCrossedOrReached(old: Float, new: Float): Boolean {
    // No movement means nothing was crossed or reached, even when the value sits on an integer.
    if (old == new) return false
    // A step longer than 1 must contain an integer, so the floor checks below are skipped.
    if (abs(old - new) > 1f) return true
    val oldInt = floor(old)
    val newInt = floor(new)
    // The step reaches an integer when new is whole. It crosses one when old is not whole and the
    // floors differ; if old were whole, the floors could differ only because old itself sat on the
    // integer.
    return new == newInt || (old != oldInt && oldInt != newInt)
}
