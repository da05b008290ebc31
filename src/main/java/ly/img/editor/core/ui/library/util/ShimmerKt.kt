/*
 * Paints a looping shimmer behind a node as a modifier. It uses composed, so each node gets its
 * own infinite transition.
 */
package ly.img.editor.core.ui.library.util

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush

/**
 * A light band that sweeps over the content while it loads.
 */
fun Modifier.shimmerWithLocalShimmer(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset runs linearly from 0 to 1000 px in one second and restarts at 0 instead of
    // reversing, so the band always sweeps in one direction.
    val offset = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer",
    )
    val color = MaterialTheme.colorScheme.surfaceVariant
    // The gradient spans the 300 px that end at the offset and fades the surface variant color to
    // 30% alpha in the middle; e.g. at offset 500 the band runs from x 200 to x 500. Outside that
    // span the clamped end colors, both full surface variant, fill the rest.
    background(
        Brush.linearGradient(
            colors = listOf(color, color.copy(alpha = 0.3f), color),
            start = androidx.compose.ui.geometry.Offset(offset.value - 300f, 0f),
            end = androidx.compose.ui.geometry.Offset(offset.value, 0f),
        ),
    )
}
