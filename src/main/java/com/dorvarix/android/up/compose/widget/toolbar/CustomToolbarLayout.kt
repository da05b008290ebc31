/*
 * Builds a full-width toolbar from three slots supplied as composable lambdas: a start button, a
 * centered title and an end button. CustomToolbarLayout places them with ConstraintLayout, pinning
 * the side rows to the parent edges and stretching the title row across the gap between them. Each
 * side slot returns a ToolbarContentModel whose visibility string decides whether its button is
 * left out, shown, or laid out but hidden and disabled. OnlyBackToolbarLayout fills the slots for
 * a lone back button, and the previews render sample setups.
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex

/**
 * Each slot lambda is called during composition inside its own Row, so its result is read afresh
 * on every recomposition of that Row.
 */
@Composable
fun CustomToolbarLayout(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    startContent: @Composable () -> ToolbarContentModel,
    centerContent: @Composable () -> String?,
    endContent: @Composable () -> ToolbarContentModel
) {
    // The caller's modifier is chained after fillMaxWidth and background, so padding passed in (as
    // in CustomToolbarLayoutPreview2) lands inside the colored area rather than around it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .then(modifier)
    ) {
        // The three references tie the rows together: the center constraints below refer to
        // startRef and endRef, so all three are created in one call.
        val (startRef, centerRef, endRef) = createRefs()

        Row(
            modifier = Modifier
                .constrainAs(startRef) { start.linkTo(parent.start) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The returned model is read for its visibility and is also handed to
            // ContentClickAction to build the click handler.
            val startContent1 = startContent()

            // Visibility is compared as plain strings: "Gone" emits nothing, so the row is empty,
            // and "Visible" gives an enabled, opaque button. Any other value draws a disabled
            // button at alpha 0 that still takes its 32dp, keeping the title's span unchanged.
            when(startContent1.visibility) {
                "Gone" -> {}
                else -> {
                    IconButton(
                        onClick = ContentClickAction(startContent1),
                        enabled = startContent1.visibility == "Visible",
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                color = backgroundColor,
                                shape = CircleShape
                            )
                            .alpha(if (startContent1.visibility == "Visible") 1f else 0f)
                            .then(Modifier.size(32.dp)),
                        content = { Icon(Icons.Default.ArrowBack, contentDescription = "back") }
                    )

                }
            }
        }
        Row(
            modifier = Modifier
                .constrainAs(centerRef) {
                    start.linkTo(startRef.end)
                    end.linkTo(endRef.start)
                    // fillToConstraints makes the title row exactly as wide as the gap between the
                    // side rows, so the text is centered within that gap. It matches the screen
                    // center only when both sides have equal width, for example both 32dp or both
                    // gone.
                    width = Dimension.fillToConstraints
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val centerContent1 = centerContent()

            when {
                // A null or empty title renders nothing; OnlyBackToolbarLayout and the second
                // preview use this to leave the middle blank.
                !centerContent1.isNullOrEmpty() -> {
                    // The title is limited to one line and ellipsized, so a long title stays
                    // inside the gap rather than wrapping.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = centerContent1,
                        color = Color.fromHex("#333333"),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle.Default.copy(textAlign = TextAlign.Center)
                    )
                }
                else -> {}
            }
        }
        Row(
            modifier = Modifier
                .constrainAs(endRef) { end.linkTo(parent.end) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val endContent1 = endContent()

            when(endContent1.visibility) {
                "Gone" -> {}
                else -> {
                    // This button mirrors the start one, including the same back-arrow icon and
                    // content description; only the model from endContent differs.
                    IconButton(
                        onClick = ContentClickAction(endContent1),
                        enabled = endContent1.visibility == "Visible",
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                color = backgroundColor,
                                shape = CircleShape
                            )
                            .alpha(if (endContent1.visibility == "Visible") 1f else 0f)
                            .then(Modifier.size(32.dp)),
                        content = { Icon(Icons.Default.ArrowBack, contentDescription = "back") }
                    )

                }
            }
        }
    }
}

//Only Back
@Composable
fun OnlyBackToolbarLayout(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    onBack: () -> Unit
) {
    // The start slot is fixed to a visible button wired to onBack, the title is empty and the end
    // slot is "Gone", so only the back arrow appears at the left edge.
    CustomToolbarLayout(
        modifier = modifier,
        backgroundColor = backgroundColor,
        startContent = {
            ToolbarContentModel(
                visibility = "Visible",
                onClick = onBack
            )
        },
        centerContent = { "" },
        endContent = { ToolbarContentModel(visibility = "Gone") }
    )
}

@Preview(showBackground = true, device = Devices.PIXEL_4_XL)
@Composable
fun OnlyBackToolbarLayoutPre() {
    OnlyBackToolbarLayout(onBack = { })
}

@Preview(showBackground = true, device = Devices.PIXEL_4_XL)
@Composable
fun CustomToolbarLayoutPreview() {
    // Both sides use ToolbarContentModel defaults, so whether their buttons show depends on that
    // model's default visibility.
    CustomToolbarLayout(
        startContent = { ToolbarContentModel() },
        centerContent = { "Hello World" },
        endContent = { ToolbarContentModel() }
    )
}

@Preview(showBackground = true)
@Composable
fun CustomToolbarLayoutPreview2() {
    // safeDrawingPadding plus 16dp horizontal padding are passed through the modifier parameter,
    // so the insets apply inside the white background.
    CustomToolbarLayout(
        modifier = Modifier
            .safeDrawingPadding()
            .padding(horizontal = 16.dp),
        startContent = { ToolbarContentModel() },
        centerContent = { "" },
        endContent = { ToolbarContentModel(visibility = "Gone") }
    )
}
