package com.dorvarix.android.up.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

/**
 * A horizontal flow layout that arranges its children left to right
 * line by line, starting a new row when the next child does not fit,
 * with gaps between rows and between elements within a row.
 */
@Composable
fun FlexLayout(
    horizontalGap: Dp = 0.dp,
    verticalGap: Dp = 0.dp,
    alignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        measurePolicy = object : MeasurePolicy {
            // Before each measurement, we group the component into rows first
            // based on the width of previous and current component;
            // at this stage, we do not assign X or Y position yet.
            //
            // Only the width is used to see if a child cannot fit the current line.
            // When a single child's width is already greater than the whole container
            // width, it will be put into one line, and will exceed the container's width too.
            //
            // Children are measured without constraints, so it is entirely up to the
            // caller to give the children the correct heights, and the flex layout will
            // just exceed out of the container if the heights are greater than it should be.
            //
            // After this first phase, we know how every component is arranged in rows,
            // including the height and width of each row (@see Row), and we know the
            // actual height of this whole flex container.
            //
            // After this, we then do the placement of each row, and each child inside that
            // row. With the width and height information from the first phase, we can place
            // the children in the row whichever we want in cross-axis, and place all rows
            // one-by-one in main-axis.
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val horizontalGapPx = horizontalGap.toPx().roundToInt()
                val verticalGapPx = verticalGap.toPx().roundToInt()
                val rows = arrayListOf<Row>()
                var currentRow = ArrayList<Placeable>()
                var restAllowedSpace = constraints
                for (each in measurables) {
                    // Empty Constraints() leave the child unbounded, so it reports its natural
                    // size. That size alone decides how rows wrap, whatever the parent allows.
                    val placeable = each.measure(Constraints())
                    // A child fits when the current line is empty or its width lies within what
                    // is left of it. The gap after it is counted only once the child has been added.
                    val fit = placeable.let {
                        currentRow.isEmpty() ||
                                it.measuredWidth <= restAllowedSpace.maxWidth
                    }
                    when (fit) {
                        true -> {
                            // Each added child uses up its width plus one gap. With maxWidth 300
                            // and gap 8, a child 100 wide leaves 192, a second leaves 84, and a
                            // third 100 wide starts a new row.
                            restAllowedSpace = restAllowedSpace
                                .offset(
                                    horizontal = -(placeable.measuredWidth + horizontalGapPx)
                                )
                            currentRow += placeable
                        }
                        false -> {
                            // The finished row is closed before the child that did not fit is put
                            // into a fresh one.
                            rows += Row(
                                placeables = currentRow,
                                horizontalGapPx = horizontalGapPx
                            )
                            currentRow = ArrayList()
                            currentRow += placeable
                            // Space for the new row is counted from the full constraints again,
                            // less this first child and its trailing gap.
                            restAllowedSpace = constraints
                                .offset(
                                    horizontal = -(placeable.measuredWidth + horizontalGapPx)
                                )
                        }
                    }
                }
                // The last open row is never closed inside the loop, so it has to be added here.
                rows += Row(
                    placeables = currentRow,
                    horizontalGapPx = horizontalGapPx
                )

                // Width always takes the full maxWidth, even when every row is narrower.
                val containerWidth: Int = constraints.maxWidth
                // There is one vertical gap fewer than there are rows. Rows 40 and 60 high with a
                // gap of 8 give 108, capped at maxHeight.
                val containerHeight = (
                    rows.sumOf { it.height } +
                        (rows.lastIndex) * verticalGapPx
                    ).coerceAtMost(constraints.maxHeight)
                // The full available width is used, while the height
                // is the sum of all rows and the gaps between them.
                return layout(containerWidth, containerHeight) {
                    var y = 0
                    for (row in rows) {
                        // The alignment sets each row's starting x from that row's own width. This
                        // is why rows are built completely before any placement.
                        var x = alignment.align(
                            size = row.width,
                            space = containerWidth,
                            layoutDirection = layoutDirection
                        )
                        row.placeables.forEach {
                            // placeRelative mirrors x in right-to-left layouts, so the alignment
                            // and the order of children follow the layout direction.
                            it.placeRelative(x, y)
                            x += it.width + horizontalGapPx
                        }
                        // Rows are stacked downward by each row's tallest child plus the vertical
                        // gap.
                        y += row.height + verticalGapPx
                    }
                }
            }
        },
    )
}

@Composable
private fun Preview(horizontal: Alignment.Horizontal) =
    Box(Modifier.width(150.dp), contentAlignment = Alignment.TopStart) {
        FlexLayout(8.dp, 8.dp, horizontal) {
            Card {
                Text("start", Modifier.padding(4.dp))
            }
            Card {
                Text("middle!", Modifier.padding(4.dp))
            }
            Card(Modifier.size(60.dp, 60.dp)) {}
            Card {
                Text("end?", modifier = Modifier.padding(4.dp))
            }
        }
    }

@Preview
@Composable
private fun PreviewAlignStart() = Preview(Alignment.Start)

@Preview
@Composable
private fun PreviewAlignCenter() = Preview(Alignment.CenterHorizontally)

@Preview
@Composable
private fun PreviewAlignEnd() = Preview(Alignment.End)
