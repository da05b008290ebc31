/*
 * Declares the Kotlin side of a JNI bridge for scene work: every function is external and takes
 * the engine's ubqId first. Each also takes a NativeCallback whose first type argument is the
 * result type the native side delivers. Callers such as setZoomLevelSync wrap a
 * BaseApi.NativeCallbackImpl around a suspended coroutine and pass it here. They then mark the
 * engine not idle and, if the coroutine is cancelled, cancel the pending native call by the
 * callback's handle.
 */
package ly.img.engine.internal.api.scene

import java.nio.ByteBuffer
import ly.img.engine.internal.api.NativeCallback

/**
 * Contains methods that are delegated through JNI which invoke something on the native side.
 */
internal object SceneNativeApi {
    /**
     * Unlike most functions here, this returns an Int directly as well as taking a callback whose
     * result type is also Int.
     */
    external fun create(
        ubqId: Int,
        callback: NativeCallback<Int, Unit>,
    ): Int

    external fun createForVideo(
        ubqId: Int,
        callback: NativeCallback<Int, Unit>,
    ): Int

    /**
     * dpi and pixelScaleFactor go to the native side as given, with no checks on the Kotlin side.
     */
    external fun createFromImage(
        ubqId: Int,
        imageResource: String,
        dpi: Float,
        pixelScaleFactor: Float,
        callback: NativeCallback<Int, Unit>,
    )

    external fun createFromVideo(
        ubqId: Int,
        videoResource: String,
        callback: NativeCallback<Int, Unit>,
    )

    external fun loadFromArchive(
        ubqId: Int,
        resource: String,
        callback: NativeCallback<Int, Unit>,
    )

    external fun loadFromResource(
        ubqId: Int,
        resource: String,
        callback: NativeCallback<Int, Unit>,
    )

    external fun loadFromString(
        ubqId: Int,
        scene: String,
        callback: NativeCallback<Int, Unit>,
    )

    /**
     * The callback carries Unit, so only completion or failure reaches Kotlin, unlike the load
     * functions whose callbacks carry an Int.
     */
    external fun applyTemplate(
        ubqId: Int,
        template: String,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun applyTemplateFromResource(
        ubqId: Int,
        resource: String,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun getMode(
        ubqId: Int,
        scene: Int,
        callback: NativeCallback<Int, Unit>,
    )

    external fun getDesignUnit(
        ubqId: Int,
        scene: Int,
        callback: NativeCallback<Int, Unit>,
    )

    external fun setDesignUnit(
        ubqId: Int,
        scene: Int,
        designUnit: Int,
        callback: NativeCallback<Unit, Unit>,
    )

    /**
     * The matches come back through the callback as a List<Int>, not as a return value.
     */
    external fun findNearestToViewPortCenterByKind(
        ubqId: Int,
        scene: Int,
        blockKind: String,
        callback: NativeCallback<List<Int>, Unit>,
    )

    external fun findNearestToViewPortCenterByType(
        ubqId: Int,
        scene: Int,
        blockType: String,
        callback: NativeCallback<List<Int>, Unit>,
    )

    external fun getZoomLevel(
        ubqId: Int,
        scene: Int,
        callback: NativeCallback<Float, Unit>,
    )

    /**
     * The callback's result type is Unit, so only the fact of a change reaches Kotlin; the Int
     * returned here is a separate value from what the callback carries.
     */
    external fun onActiveChanged(
        ubqId: Int,
        callback: NativeCallback<Unit, Unit>,
    ): Int

    external fun onZoomLevelChanged(
        ubqId: Int,
        callback: NativeCallback<Unit, Unit>,
    ): Int

    /**
     * All four paddings are Float in left, top, right, bottom order, so swapped arguments still
     * compile; immediateZoomToBlock uses the same order and adds forceUpdate.
     */
    external fun zoomToBlock(
        ubqId: Int,
        block: Int,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun immediateZoomToBlock(
        ubqId: Int,
        block: Int,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
        forceUpdate: Boolean,
        callback: NativeCallback<Unit, Unit>,
    )

    /**
     * This takes a list of blocks, while the disable and query functions take a single block. Two
     * sets of four paddings follow, plain then scaled, each in left, top, right, bottom order.
     */
    external fun enableCameraPositionClamping(
        ubqId: Int,
        blocks: List<Int>,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
        scaledPaddingLeft: Float,
        scaledPaddingTop: Float,
        scaledPaddingRight: Float,
        scaledPaddingBottom: Float,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun disableCameraPositionClamping(
        ubqId: Int,
        block: Int,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun isCameraPositionClampingEnabled(
        ubqId: Int,
        block: Int,
        callback: NativeCallback<Boolean, Unit>,
    )

    /**
     * The minimum zoom limit comes before the maximum, and both are Float, so reversing them is
     * not caught at compile time.
     */
    external fun enableCameraZoomClamping(
        ubqId: Int,
        blocks: List<Int>,
        minZoomLimit: Float,
        maxZoomLimit: Float,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun disableCameraZoomClamping(
        ubqId: Int,
        block: Int,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun isCameraZoomClampingEnabled(
        ubqId: Int,
        block: Int,
        callback: NativeCallback<Boolean, Unit>,
    )

    /**
     * The axis is passed as a raw Int, so no Kotlin type restricts which values reach the native
     * side.
     */
    external fun enableZoomAutoFit(
        ubqId: Int,
        block: Int,
        axis: Int,
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun disableZoomAutoFit(
        ubqId: Int,
        block: Int,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun isZoomAutoFitEnabled(
        ubqId: Int,
        block: Int,
        callback: NativeCallback<Boolean, Unit>,
    )

    /**
     * The archive arrives as a ByteBuffer in the callback, while saveToString delivers a String.
     */
    external fun saveToArchive(
        ubqId: Int,
        scene: Int,
        callback: NativeCallback<ByteBuffer, Unit>,
    )

    external fun saveToString(
        ubqId: Int,
        scene: Int,
        allowedResourceSchemes: List<String>,
        callback: NativeCallback<String, Unit>,
    )

    /**
     * Neither this nor getPages takes a scene argument, only the engine's ubqId.
     */
    external fun getSceneList(
        ubqId: Int,
        callback: NativeCallback<List<Int>, Unit>,
    )

    external fun getCurrentPage(
        ubqId: Int,
        scene: Int,
        callback: NativeCallback<Int, Unit>,
    )

    external fun getPages(
        ubqId: Int,
        callback: NativeCallback<List<Int>, Unit>,
    )

    /**
     * setZoomLevelSync calls this with scene.ubqId as ubqId and scene.required as the scene
     * argument.
     */
    external fun setZoomLevel(
        ubqId: Int,
        scene: Int,
        level: Float,
        callback: NativeCallback<Unit, Unit>,
    )
}
