/*
 * Adds the image behind a uri to the image-upload source through the view model, then passes the
 * result to onAddAsset; video and audio upload types are matched but do nothing.
 */
package ly.img.editor.core.ui.library

import android.net.Uri
import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.library.data.UploadAssetSourceType

/**
 * Add a image asset via a [uri].
 */
private suspend fun addUriAsset(assetSourceType: UploadAssetSourceType, model: LibraryViewModel, uri: Uri) {
    when (assetSourceType) {
        AssetSourceType.imageUploads -> {
            val assetResult = model.addImageToAssetSource(
                sourceType = assetSourceType,
                imageUri = uri,
            )
            model.onAddAsset(assetSourceType, assetResult)
        }

        AssetSourceType.videoUploads -> {}
        AssetSourceType.audioUploads -> {}
    }
}
