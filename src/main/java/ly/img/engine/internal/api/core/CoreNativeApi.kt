/*
 * Declares the JNI entry points of the native engine library, covering engine creation and
 * release, per-frame update and rendering, surface and offscreen context binding, touch gestures,
 * text input, and releasing callbacks and subscriptions. Every call takes an engine id, ubqId, as
 * its first argument.
 */
package ly.img.engine.internal.api.core

import android.view.Surface

import kotlin.Pair
import kotlin.Unit

import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.text.TextInputData

@Suppress("KotlinJniMissingFunction")
internal object CoreNativeApi {

    /**
     * Runs once on first access to the object, so the native library is loaded before any external
     * function here is invoked.
     */
    init {
        System.loadLibrary("cesdk-android")
    }

    external fun update(ubqId: Int): Boolean

    external fun renderFrame(ubqId: Int, width: Int, height: Int, dpi: Float): Boolean

    /**
     * Unlike the other calls, ubqId has a default of -1 here and may be omitted.
     */
    external fun createEngine(
        ubqId: Int = -1,
        createAudioContext: Boolean,
        isInternalDeploy: Boolean,
    ): Int

    external fun releaseEngine(ubqId: Int)

    /**
     * Called by the suspending wrappers on cancellation, with the handle taken from their native
     * callback.
     */
    external fun releaseCallback(ubqId: Int, handle: Int)

    external fun bindSurfaceContext(ubqId: Int, surface: Surface, width: Int, height: Int): Boolean

    external fun bindOffscreenContext(ubqId: Int, width: Int, height: Int): Boolean

    external fun releaseContext(ubqId: Int): Boolean

    /**
     * Single-pointer touch events pass a position and a Long timestamp.
     */
    external fun touchDown(ubqId: Int, x: Float, y: Float, time: Long)
    external fun touchMove(ubqId: Int, x: Float, y: Float, time: Long)
    external fun touchUp(ubqId: Int, x: Float, y: Float, time: Long)

    /**
     * Gesture events pass the current gesture value (scale, translation or rotation) together with
     * all pointer positions as (x, y) pairs.
     */
    external fun touchPinchDown(ubqId: Int, scale: Float, points: List<Pair<Float, Float>>, time: Long)
    external fun touchPinchMove(ubqId: Int, scale: Float, points: List<Pair<Float, Float>>, time: Long)
    external fun touchPinchUp(ubqId: Int, scale: Float, points: List<Pair<Float, Float>>, time: Long)

    external fun touchPanDown(ubqId: Int, translation: Pair<Float, Float>, points: List<Pair<Float, Float>>, time: Long)
    external fun touchPanMove(ubqId: Int, translation: Pair<Float, Float>, points: List<Pair<Float, Float>>, time: Long)
    external fun touchPanUp(ubqId: Int, translation: Pair<Float, Float>, points: List<Pair<Float, Float>>, time: Long)

    external fun touchRotateDown(ubqId: Int, rotation: Float, points: List<Pair<Float, Float>>, time: Long)
    external fun touchRotateMove(ubqId: Int, rotation: Float, points: List<Pair<Float, Float>>, time: Long)
    external fun touchRotateUp(ubqId: Int, rotation: Float, points: List<Pair<Float, Float>>, time: Long)

    /**
     * Text changes arrive through a callback that receives a nullable TextInputData, and
     * unregisterTextChanges removes it again.
     */
    external fun registerTextChanges(ubqId: Int, callback: NativeCallback<TextInputData?, Unit>)
    external fun unregisterTextChanges(ubqId: Int)
    external fun onTextCommand(ubqId: Int, command: String)

    /**
     * These editing calls take start and end offsets into the text being edited.
     */
    external fun deleteText(ubqId: Int, start: Int, end: Int)
    external fun replaceText(ubqId: Int, start: Int, end: Int, text: String)
    external fun setTextSelection(ubqId: Int, start: Int, end: Int)
    external fun exitTextInputMode(ubqId: Int)

    external fun releaseSubscription(ubqId: Int, subscription: Int)
}
