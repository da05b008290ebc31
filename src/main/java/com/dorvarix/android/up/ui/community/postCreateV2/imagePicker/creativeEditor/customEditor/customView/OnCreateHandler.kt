/*
 * Sets up the photo editor when it is created. It loads the image at the given URL into the
 * engine, then runs the sticker and typeface duplicate checks against the custom assets in the
 * current UI state. Last, it registers the default asset sources. Each step is awaited before the
 * next starts, so this order always holds.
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
import ly.img.editor.photo.PhotoUiViewModel
import ly.img.engine.Engine
import ly.img.engine.addDefaultAssetSources

internal class OnCreateHandler(
    private val viewModel: CustomCreativeEditorVM,
    private val imageUrl: String,
    private val uiState: State<CustomCreativeEditorUiState>
) {
    suspend operator fun invoke(engine: Engine, eventHandler: EditorEventHandler) {
        val creativeEditorUtil = CreativeEditorUtil.getInstance(engine)
        LoggerUtil.devDebugLogger("CustomPhotoEditor", "onCreate eventHandler:$eventHandler")
        // Only a PhotoUiViewModel handler is handed to the view model; any other handler type is
        // skipped without error.
        if (eventHandler is PhotoUiViewModel) viewModel.setPhotoUiViewModel(eventHandler)

        val imageFile = Uri.parse(imageUrl)
        // Uri.parse does not validate its input, so a malformed URL string reaches the engine as
        // is.
        EditorDefaults.onCreateFromImage(engine, imageFile, eventHandler)

        // check new sticker
        creativeEditorUtil.removeDuplicatedSticker(uiState.value.customAssetContentList).collectLatest(StickerCollector())

        // check new typeface
        creativeEditorUtil.removeDuplicatedTypefaces(uiState.value.customAssetContentList).collectLatest(TypefaceCollector())

        // Runs only after both collectLatest calls return, which happens once each duplicate-check
        // flow completes.
        engine.addDefaultAssetSources(Uri.parse("https://cdn.example/img.ly/assets"))
    }
}
