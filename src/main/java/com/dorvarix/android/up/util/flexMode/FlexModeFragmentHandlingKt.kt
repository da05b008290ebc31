/*
 * Reacts to fold changes for the article screen. The current fold is saved on the activity, and
 * its posture decides whether the video fragments enter or leave fold mode. The root MotionLayout
 * animates between a start constraint set and an end constraint set. flexModeFragmentPreSetView
 * builds the scene that the open and close handlers later animate. lastFoldingFeature, saved by
 * both entry points, later decides what bindingFoldModelControlView shows.
 */
@file:JvmName("FlexModeFragmentHandlingKt")

package com.dorvarix.android.up.util.flexMode

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionScene
import androidx.constraintlayout.motion.widget.TransitionBuilder
import androidx.window.layout.FoldingFeature

import com.google.android.exoplayer2.Player
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.util.LoggerUtil

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun ChannelArticleActivity.flexModeFragmentPreSetView(layoutInfo: androidx.window.layout.WindowLayoutInfo) {
    // Without a short-video fragment nothing is set up, and lastFoldingFeature keeps its earlier
    // value.
    if (shortVideoFragment != null) {
        lastFoldingFeature = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
        val weight = lastFoldingFeature?.let {
            calculateFlexModeTopViewVerticalWeight(
                it,
                binding.root,
            )
        }
        // A null weight, from no fold or a fold that misses the root, leaves the current scene in
        // place.
        weight?.let {
            // top part of the layout takes the share of the height above the fold
            val gamingScene = MotionScene(binding.root)
            gamingScene.setTransition(
                TransitionBuilder.buildTransition(
                    gamingScene,
                    R.id.transition_id,
                    R.id.start_set_id,
                    binding.root.initStartSet(it),
                    R.id.end_set_id,
                    binding.root.initEndSet(it),
                ),
            )
            binding.root.scene = gamingScene
            scene = gamingScene
        }
    }
}

/**
 * Returns the fold's bottom as a fraction of the root's visible bottom, floored to two decimals,
 * or null when the fold misses the root or formatting fails; e.g. a fold bottom of 1130 over 2400
 * gives 0.4708, then 0.47.
 */
fun calculateFlexModeTopViewVerticalWeight(
    foldingFeature: FoldingFeature,
    rootView: View,
): Float? {
    var foldFraction = 1f
    getFeatureBoundsInWindow(foldingFeature, rootView)?.let { rect ->
        try {
            val r = Rect()
            rootView.getGlobalVisibleRect(r)
            LoggerUtil.devInfoLogger("flexMode", "flexModeFragmentPreSetView lastFoldingFeature ->  ${r.top} ${r.bottom} ${rect.bottom}")
            foldFraction = rect.bottom / r.bottom.toFloat()
            // Formatted with a dot as the decimal mark whatever the locale, as toFloat reads it.
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
            df.roundingMode = RoundingMode.FLOOR
            val weight = df.format(foldFraction)
            return weight.toFloat()
        } catch (e: Exception) {
            return null
        }
    }

    return null
}

fun ChannelArticleActivity.flexModeFragmentHandling(layoutInfo: androidx.window.layout.WindowLayoutInfo) {
    val newFeatures = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
    lastFoldingFeature = newFeatures
    // Tabletop is checked first, so a half-open horizontal fold opens fold mode; a half-open
    // vertical fold only logs and leaves the current mode as it is.
    when {
        isTableTopPosture(newFeatures) -> {
            LoggerUtil.devInfoLogger("flexMode", "hor half")
            newFeatures?.let { foldingFeature ->
                val r = getFeatureBoundsInWindow(foldingFeature, binding.root)
                LoggerUtil.devInfoLogger("flexMode", "hor half $r")

                openFoldModelHandle(foldingFeature)
            }
        }

        isBookPosture(newFeatures) -> {
            LoggerUtil.devInfoLogger("flexMode", "ver half ${newFeatures?.orientation}")
        }

        // A flat, separating fold closes fold mode, and so does having no fold at all in the else
        // branch.
        isSeparating(newFeatures) -> {
            newFeatures?.let { foldingFeature ->
                closeFoldModelHandle()
                if (foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL) {
                    LoggerUtil.devInfoLogger("flexMode", "hor Full")
                } else {
                    LoggerUtil.devInfoLogger("flexMode", "ver Full")
                }
            }
        }

        else -> {
            closeFoldModelHandle()
            LoggerUtil.devInfoLogger("flexMode", "main screen")
        }
    }
}

/** handle video and shortVideo fragment close flex mode
 */
fun ChannelArticleActivity.closeFoldModelHandle() {
    // Each fragment is closed on its own; the control view is cleared and the layout animated back
    // only when a short-video fragment exists.
    videoDetailFragment?.closeFoldingMode()
    shortVideoFragment?.let {
        it.closeFoldingMode()
        bindingFoldModelControlView("", null)
        // Animates back to the start constraint set over 500 ms.
        binding.root.setTransitionDuration(500)
        binding.root.transitionToStart()
    }
}
/** handle video and shortVideo fragment open flex mode
 */
fun ChannelArticleActivity.openFoldModelHandle(lastFoldingFeature: FoldingFeature) {
    videoDetailFragment?.openFoldingMode(lastFoldingFeature)
    shortVideoFragment?.let {
        it.openFoldingMode(lastFoldingFeature)
        binding.root.setTransitionDuration(500)
        binding.root.transitionToEnd()
    }
}

/**
 * Attaches the player and title to the fold control view only while the saved fold is half open;
 * in any other state the title is cleared and the player detached, and with no saved fold nothing
 * changes.
 */
fun ChannelArticleActivity.bindingFoldModelControlView(title: String, player: Player?) {
    LoggerUtil.devInfoLogger("playingCore", "check exoplayerCore: bindingFoldModelControlView ")
    lastFoldingFeature?.let { foldingFeature ->
        LoggerUtil.devInfoLogger(
            "playingCore",
            "check exoplayerCore: bindingFoldModelControlView 11 $foldingFeature $player",
        )
        binding.exoPlayerControlView.run {
            val textview = findViewById<TextView>(com.dorvarix.android.customexoplayer.R.id.foldTitleView)
            val closeThumbnailView = findViewById<TextView>(com.dorvarix.android.customexoplayer.R.id.exoFoldClose)

            if (isHalfPosture(lastFoldingFeature)) {
                closeThumbnailView.visibility = View.GONE
                textview.text = title
                this.player = player
            } else {
                textview.text = ""
                this.player = null
            }
        }
    }
}
