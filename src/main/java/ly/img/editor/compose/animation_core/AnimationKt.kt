/*
 * Wraps Compose's tween, fade and horizontal slide factories under the editor's package and passes
 * every argument straight through. By default, tween runs 300 ms with no delay and
 * FastOutSlowInEasing. Fades use a spring and go from or to full transparency. Slides use a spring
 * and start or end half the width to the left.
 */
package ly.img.editor.compose.animation_core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * The editor's transitions, handed on to Compose's animation library.
 */
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialAlpha: Float = 0f): EnterTransition =
    androidx.compose.animation.fadeIn(animationSpec, initialAlpha)

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetAlpha: Float = 0f): ExitTransition =
    androidx.compose.animation.fadeOut(animationSpec, targetAlpha)

/**
 * For example, on a 400 px wide item the default offset is -200, so the content enters from half
 * its width to the left.
 */
fun slideInHorizontally(
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(),
    initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): EnterTransition = androidx.compose.animation.slideInHorizontally(animationSpec, initialOffsetX)

fun slideOutHorizontally(
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(),
    targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): ExitTransition = androidx.compose.animation.slideOutHorizontally(animationSpec, targetOffsetX)
