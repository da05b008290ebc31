/*
 * Rewrites an uploaded asset's metadata so that its thumbnail URI equals its URI; an asset with
 * null metadata is returned unchanged.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import android.net.Uri
import com.dorvarix.android.up.util.LoggerUtil
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.engine.AssetDefinition
import ly.img.engine.Engine

internal class OnUploadHandler {
    suspend operator fun invoke(asset: AssetDefinition, engine: Engine, eventHandler: EditorEventHandler, sourceType: UploadAssetSourceType): AssetDefinition {
        LoggerUtil.devDebugLogger("CustomPhotoEditor", "onUpload")
        return asset.meta?.let { meta ->
            val uri = Uri.parse(meta["uri"] as String)
            // Adding pairs replaces keys that already exist, so uri=A, thumbUri=B becomes uri=A,
            // thumbUri=A; the cast above throws if "uri" is missing or not a String.
            val newMeta = meta + listOf("uri" to "$uri", "thumbUri" to "$uri")
            LoggerUtil.devDebugLogger("CustomPhotoEditor", "newMeta:$newMeta")
            asset.copy(meta = newMeta)
        } ?: asset
    }
}
