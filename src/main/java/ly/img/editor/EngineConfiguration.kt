package ly.img.editor

import android.net.Uri
import ly.img.editor.core.engine.EngineRenderTarget
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.engine.AssetDefinition
import ly.img.engine.Engine

/**
 * The settings of the [Engine] that powers an editor: the [license] and [userId] that the engine
 * is started with, where it renders, the base of its relative asset paths, and the engine
 * callbacks: [onCreate] loads the scene, [onExport] exports it, [onUpload] adjusts an uploaded
 * asset, [onClose] runs on the editor's back action and [onError] on any error, among them a
 * refused licence when the engine starts.
 */
class EngineConfiguration(
    val license: String,
    val userId: String? = null,
    val renderTarget: EngineRenderTarget = EngineRenderTarget.SURFACE_VIEW,
    val baseUri: Uri,
    val onCreate: suspend Engine.(eventHandler: EditorEventHandler) -> Unit,
    val onExport: suspend Engine.(eventHandler: EditorEventHandler) -> Unit,
    val onUpload: suspend (
        asset: AssetDefinition,
        engine: Engine,
        eventHandler: EditorEventHandler,
        assetSourceType: UploadAssetSourceType,
    ) -> AssetDefinition = { asset, _, _, _ -> asset },
    val onClose: suspend Engine.(hasUnsavedChanges: Boolean, eventHandler: EditorEventHandler) -> Unit =
        { hasUnsavedChanges, eventHandler -> EditorDefaults.onClose(this, hasUnsavedChanges, eventHandler) },
    val onError: suspend (throwable: Throwable, engine: Engine, eventHandler: EditorEventHandler) -> Unit =
        { throwable, engine, eventHandler -> EditorDefaults.onError(throwable, engine, eventHandler) },
)
