package ly.img.editor.core.ui.library.resultcontract

import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.library.data.UploadAssetSourceType

/**
 * What the gallery is opened for, and the upload source that a picked file goes to.
 */
enum class GalleryMimeType(val mimeType: String, val uploadAssetSourceType: UploadAssetSourceType) {
    image("image/*", AssetSourceType.imageUploads),
    video("video/*", AssetSourceType.videoUploads),
}
