package ly.img.editor.compose.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The scope of an animated content change, which tells the state it goes to.
 */
typealias AnimatedContentScope<S> = AnimatedContentTransitionScope<S>

/**
 * How content enters and leaves in an animated content change.
 */
typealias ContentTransform = androidx.compose.animation.ContentTransform

/**
 * This entering together with [exit] leaving.
 */
infix fun EnterTransition.with(exit: ExitTransition): ContentTransform = this togetherWith exit

/**
 * Shows [content] animated in while [visible] and animates it out when not.
 */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    androidx.compose.animation.AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enter,
        exit = exit,
        content = content,
    )
}
