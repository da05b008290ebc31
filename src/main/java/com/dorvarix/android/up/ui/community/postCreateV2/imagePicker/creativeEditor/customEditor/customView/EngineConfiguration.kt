/*
 * Engine setup callback that hands a design handler to the view model, loads the scene from the
 * given URI string through the library defaults, and filters the custom asset list for stickers
 * and then for typefaces before registering the default asset sources. The steps run in order
 * inside one suspend call, and collectLatest suspends until its flow completes, so each step waits
 * for the one before it.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import android.net.Uri

import androidx.compose.runtime.State

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorUiState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CreativeEditorUtil
import com.dorvarix.android.up.util.LoggerUtil

import kotlinx.coroutines.flow.collectLatest

import ly.img.editor.EditorDefaults
import ly.img.editor.core.event.EditorEventHandler
import ly.img.editor.design.DesignUiViewModel
import ly.img.engine.Engine
import ly.img.engine.addDefaultAssetSources

class EngineConfiguration(
    private val viewModel: CustomCreativeEditorVM,
    private val scene: String,
    private val uiState: State<CustomCreativeEditorUiState>
    ) : suspend (Engine, EditorEventHandler) -> Unit {
    override suspend fun invoke(
        engine: Engine,
        handler: EditorEventHandler
    ) {
        val creativeEditorUtil = CreativeEditorUtil.getInstance(engine = engine)
        LoggerUtil.devDebugLogger("CustomDesignEditor","onCreate")


        // Only a DesignUiViewModel handler is stored; with any other handler type, the view model
        // gets none.
        if(handler is DesignUiViewModel) viewModel.setDesignUiViewModel(designUiViewModel = handler)

        EditorDefaults.onCreate(engine, Uri.parse(scene), handler)

        // Both filters read the asset list as it stands in uiState at this moment, so later
        // changes to it are not seen by this call.
        creativeEditorUtil
            .removeDuplicatedSticker(uiState.value.customAssetContentList)
            .collectLatest (StickerCollector())

        creativeEditorUtil
            .removeDuplicatedTypefaces(uiState.value.customAssetContentList)
            .collectLatest (TypefaceCollector())


        engine.addDefaultAssetSources(Uri.parse("https://resource.example/img.ly/assets"))
    }
}
