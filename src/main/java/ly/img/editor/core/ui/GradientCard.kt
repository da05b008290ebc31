/*
 * Draws content centred in a rounded box filled with a gradient from the theme's surface variant
 * to the same colour at half alpha. The box reacts to taps only when at least one callback is
 * given.
 */
package ly.img.editor.core.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A card of rounded corners on a gradient of the theme's surface variant, clickable and
 * long-clickable when the callbacks are given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GradientCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    cornerRadius: Dp = 12.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // The clip comes before the background, so the gradient is painted only inside the rounded
    // corners. The click modifier comes after the clip, so its touch feedback is also bounded by
    // that shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(Brush.linearGradient(listOf(colors.surfaceVariant, colors.surfaceVariant.copy(alpha = 0.5f))))
            .then(
                if (onClick != null || onLongClick != null) {
                    // If only onLongClick is given, a short tap still reaches here and does
                    // nothing, because the null onClick is invoked through a safe call.
                    Modifier.combinedClickable(onClick = { onClick?.invoke() }, onLongClick = onLongClick)
                } else {
                    // With no callbacks this adds nothing, so the card gets no click semantics and
                    // no ripple.
                    Modifier
                },
            ),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
