/*
 * Rewrites an uploaded asset's metadata on upload: the "uri" entry is parsed and written back as a
 * string. The merged map, where the added pairs replace any existing keys, goes into a copy of the
 * asset.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import android.net.Uri
import com.dorvarix.android.up.util.LoggerUtil
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.engine.AssetDefinition
import ly.img.engine.Engine

internal class UploadAssetMeta{
    suspend operator fun invoke(asset: AssetDefinition, engine: Engine, handler: EditorEventHandler, assetSourceType: UploadAssetSourceType): AssetDefinition{
            LoggerUtil.devDebugLogger("CustomDesignEditor", "onUpload")
            // Assets without meta come back unchanged.
            val meta = asset.meta ?: return asset
            val castedUri = Uri.parse(meta["uri"] as String)
            // The thumbnail points at the same URI as the uploaded asset.
            val newMeta = meta + listOf(
                "uri" to castedUri.toString(),
                "thumbUri" to castedUri.toString(),
            )
            LoggerUtil.devDebugLogger("CustomDesignEditor", "newMeta:${newMeta}")
            return asset.copy(meta = newMeta)
    }
}
