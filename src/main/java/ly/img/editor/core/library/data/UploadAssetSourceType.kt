/*
 * Asset source type that also carries a MIME type filter string.
 */
package ly.img.editor.core.library.data

class UploadAssetSourceType(
    sourceId: String,
    val mimeTypeFilter: String,
) : AssetSourceType(sourceId)
