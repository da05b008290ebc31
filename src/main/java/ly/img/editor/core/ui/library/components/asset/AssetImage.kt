/*
 * Draws a square, clickable thumbnail for one library asset and passes the wrapped asset back
 * through both click callbacks.
 */
package ly.img.editor.core.ui.library.components.asset

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.ui.library.components.LibraryImageCard
import ly.img.editor.core.ui.library.state.WrappedAsset

/**
 * The thumbnail of an image, video or sticker asset; stickers are fitted whole, other images fill
 * the card.
 */
@Composable
fun AssetImage(
    wrappedAsset: WrappedAsset,
    assetType: AssetType,
    onClick: (WrappedAsset) -> Unit,
    onLongClick: (WrappedAsset) -> Unit,
) {
    val meta = wrappedAsset.asset.meta
    // The thumbnail prefers the meta "thumbUri" entry and falls back to "uri". With neither entry,
    // or no meta at all, the card gets a null uri. Stickers are fitted so that no part is cut off,
    // and every other type is cropped to fill the square. Tinting is off for all types.
    LibraryImageCard(
        modifier = Modifier.aspectRatio(1f),
        uri = meta?.get("thumbUri") ?: meta?.get("uri"),
        onClick = { onClick(wrappedAsset) },
        onLongClick = { onLongClick(wrappedAsset) },
        contentScale = if (assetType == AssetType.Sticker) ContentScale.Fit else ContentScale.Crop,
        tintImages = false,
    )
}
