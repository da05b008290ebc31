package ly.img.editor.core.library.data

import ly.img.engine.DefaultAssetSource
import ly.img.engine.DemoAssetSource

/**
 * An asset source of the engine, named by its [sourceId]; the companion holds the sources that
 * the default asset library shows.
 */
open class AssetSourceType(val sourceId: String) {
    override fun equals(other: Any?): Boolean = other is AssetSourceType && other.sourceId == sourceId

    override fun hashCode(): Int = sourceId.hashCode()

    override fun toString(): String = sourceId

    companion object {
        val Stickers = AssetSourceType(DefaultAssetSource.STICKER.key)
        val typeface = AssetSourceType(DefaultAssetSource.TYPEFACE.key)
        val Images = AssetSourceType(DemoAssetSource.IMAGE.key)
        val Text = AssetSourceType("ly.img.text")
        val imageUploads = UploadAssetSourceType(DemoAssetSource.IMAGE_UPLOAD.key, "image/*")
        val videoUploads = UploadAssetSourceType(DemoAssetSource.VIDEO_UPLOAD.key, "video/*")
        val audioUploads = UploadAssetSourceType(DemoAssetSource.AUDIO_UPLOAD.key, "audio/*")
    }
}
