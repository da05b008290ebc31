/*
 * Replaces a design block's content with an image from a uri: the image is first added to its
 * upload source, then onReplaceAsset applies the result to the block as an image.
 */
package ly.img.editor.core.ui.library

import android.net.Uri
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.library.data.UploadAssetSourceType

/**
 * Replace a selected image asset via a uri
 */
private suspend fun replaceUriAsset(assetSourceType: UploadAssetSourceType, model: LibraryViewModel, uri: Uri, designBlock: Int) {
    // Non-image upload types throw before anything is added.
    val assetResult = when (assetSourceType) {
        AssetSourceType.imageUploads -> model.addImageToAssetSource(sourceType = assetSourceType, imageUri = uri)
        else -> throw IllegalArgumentException("Replace using Uri is currently only supported for images.")
    }
    model.onReplaceAsset(assetSourceType, assetResult, AssetType.Image, designBlock)
}
