/*
 * Shows a full-screen overlay while a loading action is active: a centered spinner over the
 * action's background color, with an optional back-only toolbar at the top. When isLoading is
 * false, nothing is composed at all.
 */
package com.dorvarix.android.up.compose.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.dorvarix.android.up.compose.model.BaseComposeViewAction
import com.dorvarix.android.up.compose.widget.toolbar.OnlyBackToolbarLayout

@Composable
fun BaseLoadingLayer(
    loading: BaseComposeViewAction.Loading,
    onBack: () -> Unit
) {
    if (loading.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(loading.backgroundColor)
                // Taking pointer input keeps taps from reaching the screen beneath while loading.
                .pointerInput(Unit) {},
            contentAlignment = Alignment.TopStart
        ) {
            // Its own align overrides the Box's TopStart default, so the spinner stays centered.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                trackColor = Color.Transparent
            )

            // Composed after the spinner, so the toolbar draws on top and gets taps first, leaving
            // back usable while the overlay blocks input below.
            if (loading.isShowToolbar) {
                // safeDrawingPadding keeps the toolbar clear of system bars and cutouts before the
                // extra 16dp inset.
                OnlyBackToolbarLayout(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .safeDrawingPadding()
                        .padding(16.dp),
                    onBack = onBack
                )
            }
        }
    }

}
