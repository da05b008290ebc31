/*
 * Supplies transition lambdas for navigation destinations: forward entry slides in leftward, going
 * back slides out rightward, and the None pair turns animation off.
 */
package com.dorvarix.android.up.compose.util

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Navigation Animations.
 **/
object NavigationAnimation {
    /**
     * Duration in milliseconds for tween, shared by both slide transitions.
     */
    private const val ANIMATION_DURATION = 500

    public val noEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { EnterTransition.None }

    public val noExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { ExitTransition.None }

    /**
     * Moving towards Left brings the new screen in from the right edge.
     */
    public val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(ANIMATION_DURATION)
            )
        }

    /**
     * Moving towards Right mirrors enterTransition, so going back reverses the push.
     */
    public val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(ANIMATION_DURATION)
            )
        }
}
