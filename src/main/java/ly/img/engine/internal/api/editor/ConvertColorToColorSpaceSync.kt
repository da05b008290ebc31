/*
 * Suspends the caller while the native editor converts a color to another color space; the
 * continuation goes to a native callback, and cancellation releases that callback's handle.
 */
package ly.img.engine.internal.api.editor

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.ColorSpace
import ly.img.engine.internal.api.BaseApi

internal suspend fun BaseApi<*>.convertColorToColorSpaceSync(
    editor: EditorApiImpl,
    color: Color,
    colorSpace: ColorSpace,
): Color = suspendCancellableCoroutine { cont ->
    requireValidEngine()

    val callback = BaseApi.NativeCallbackImpl(cont) { }
    val nativeAPI = nativeAPI as EditorNativeApi
    // ColorSpace is sent as its ordinal, so reordering the enum constants changes which space
    // native code receives.
    nativeAPI.convertColorToColorSpace(
        ubqId = editor.ubqId,
        color = color,
        colorSpace = colorSpace.ordinal,
        callback = callback,
    )
    engine.markIdleNot()

    cont.invokeOnCancellation(
        ConvertColorToColorSpaceCancelHandler(
            api = this,
            ubqIdToClear = engine.ubqId,
            callbackToRelease = callback.handle,
        ),
    )
}
