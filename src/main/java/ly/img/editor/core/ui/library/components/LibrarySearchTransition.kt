/*
 * Chooses the animated content switch by direction, using the Boolean target state and the slide
 * offset helpers.
 */
package ly.img.editor.core.ui.library.components

import ly.img.editor.compose.animation.AnimatedContentScope
import ly.img.editor.compose.animation.ContentTransform
import ly.img.editor.compose.animation.with
import ly.img.editor.compose.animation_core.fadeIn
import ly.img.editor.compose.animation_core.fadeOut
import ly.img.editor.compose.animation_core.slideInHorizontally
import ly.img.editor.compose.animation_core.slideOutHorizontally
import ly.img.editor.compose.animation_core.tween

internal object LibrarySearchTransition : (AnimatedContentScope<Boolean>) -> ContentTransform by ({
    /**
     * True target: fade in and slide in together over 250 ms. False target: the old content fades
     * and slides out over 100 ms, and the new content fades in after a 100 ms delay.
     */
    if (it.targetState) {
        (fadeIn(tween(250)) + slideInHorizontally(tween(250), SlideInOffset)) with fadeOut(tween(250))
    } else {
        fadeIn(tween(100, 100)) with
            (fadeOut(tween(100)) + slideOutHorizontally(tween(100), SlideOutOffset))
    }
})
