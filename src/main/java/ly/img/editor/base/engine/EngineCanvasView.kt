/*
 * Shows the engine's rendering inside Compose through one Android view, either a SurfaceView or a
 * TextureView, created once and kept across recompositions. A launched effect starts the engine
 * with the license, then sets the clear color, binds the view and loads the scene, in that order.
 * If the engine fails to start, it reports the error and skips binding and loading. Pointer input
 * either swallows touches or reports when a move starts and ends, and disposal unbinds a running
 * engine.
 */
package ly.img.editor.base.engine

import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.viewinterop.AndroidView
import ly.img.editor.base.R
import ly.img.editor.core.engine.EngineRenderTarget
import ly.img.editor.core.theme.surface1
import ly.img.editor.core.ui.utils.getActivity
import ly.img.engine.Engine

@Composable
fun EngineCanvasView(
    license: String,
    userId: String?,
    renderTarget: EngineRenderTarget,
    engine: Engine,
    isCanvasVisible: Boolean,
    passTouches: Boolean,
    onLicenseValidationError: (throwable: Throwable) -> Unit,
    onMoveStart: () -> Unit,
    onMoveEnd: () -> Unit,
    loadScene: () -> Unit,
    onTouch: () -> Unit = {}
) {
    val lifecycleOwner = LocalSavedStateRegistryOwner.current
    val context = LocalContext.current
    val activity = requireNotNull(context.getActivity()) {
        "Unable to find the activity. This is an internal error. Please report this issue."
    }

    // Remembered so the bound view is the same instance on every recomposition; a later change of
    // renderTarget is ignored.
    val view = remember {
        when (renderTarget) {
            EngineRenderTarget.SURFACE_VIEW -> SurfaceView(activity)
            EngineRenderTarget.TEXTURE_VIEW -> TextureView(activity)
        }.also {
            it.id = R.id.editor_render_view
        }
    }

    // Zero alpha hides the view while it stays in the layout and remains bound.
    view.alpha = if (isCanvasVisible) 1f else 0f

    val backgroundColor = MaterialTheme.colorScheme.surface1
    // Makes sure onMoveEnd is reported only after a matching onMoveStart.
    var onMoveStarted by remember { mutableStateOf(false) }

    AndroidView(
        factory = { view },
        modifier = Modifier.pointerInput(passTouches) {
            forEachGesture {
                awaitPointerEventScope {
                    // Consuming in the Initial pass marks each change as consumed before later
                    // handlers see it.
                    if (!passTouches) { // touches are consumed before they reach the canvas view
                        awaitPointerEvent(PointerEventPass.Initial)
                            .changes
                            .forEach(PointerInputChange::consume)
                    } else { // track the gesture to report when moving starts and ends
                        // requireUnconsumed = false lets a gesture begin even when another handler
                        // already consumed the down.
                        awaitFirstDown(requireUnconsumed = false)

                        do {
                            val event = awaitPointerEvent(
                                pass = PointerEventPass.Final
                            )
                            // The first event after the down starts the move, so a plain tap,
                            // whose release is that event, reports start and then end.
                            if (!onMoveStarted) {
                                onMoveStarted = true
                                onMoveStart()
                            }
                        } while (event.changes.any { it.pressed })

                        // The loop ends once no pointer is pressed.
                        if (onMoveStarted) {
                            onMoveStarted = false
                            onMoveEnd()
                        }
                    }
                }
                // Runs after each gesture when touches pass, but after every single event when
                // they are swallowed.
                onTouch()
            }
        }
    )


    // The Unit key runs this once for the life of the composition.
    LaunchedEffect(Unit) {
        runCatching {
            engine.start(
                license,
                userId,
                lifecycleOwner
            )
        }.onFailure {
            onLicenseValidationError(it)
        }.onSuccess {
            // Uses the theme color captured during the first composition.
            engine.setClearColor(backgroundColor)
            when (renderTarget) {
                EngineRenderTarget.SURFACE_VIEW -> engine.bindSurfaceView(view as SurfaceView)
                EngineRenderTarget.TEXTURE_VIEW -> engine.bindTextureView(view as TextureView)
            }

            loadScene()
        }
    }

    DisposableEffect(engine) {
        onDispose {
            // The running check skips unbinding when start failed or the engine already stopped.
            if (engine.isEngineRunning) {
                engine.unbind()
            }
        }
    }
}
