/*
 * Shows a horizontally scrolling strip of asset thumbnails for one asset type, or an empty-state
 * view when the list is empty. When library content is supplied, the strip ends with a "see all"
 * button that hands that content back to the caller. The row height and the button's square size
 * both come from AssetLibraryUiConfig.contentRowHeight for the same type, so the button lines up
 * with the thumbnails. Clicks and long presses are passed straight to the caller's callbacks, and
 * AssetRow itself keeps only the remembered scroll position.
 */
package ly.img.editor.core.ui.library.components.asset

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.core.R
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.ui.iconpack.Arrowrightbig
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.editor.core.ui.library.util.AssetLibraryUiConfig

/**
 * A row of asset images.
 *
 * @param wrappedAssets The list of assets to be displayed.
 * @param content The library content.
 * @param onAssetClick A callback function to be invoked when an asset is clicked.
 * @param onAssetLongClick A callback function to be invoked when an asset is long pressed.
 * @param onSeeAllClick A callback function to be invoked when the "See All" button is clicked.
 * @param assetType The type of asset being displayed.
 */
@Composable
fun AssetRow(
    wrappedAssets: List<WrappedAsset>,
    content: LibraryContent?,
    onAssetClick: (WrappedAsset) -> Unit,
    onAssetLongClick: (WrappedAsset) -> Unit,
    onSeeAllClick: (LibraryContent) -> Unit,
    assetType: AssetType,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (wrappedAssets.isEmpty()) {
            EmptyAssetsContent(assetType)
        } else {
            val state = rememberLazyListState()

            // The effect restarts whenever wrappedAssets changes by equality, which jumps the row
            // back to the first item; without it, a newly loaded list would open at the old list's
            // scroll offset.
            LaunchedEffect(wrappedAssets) {
                state.scrollToItem(0)
            }

            LazyRow(
                modifier = Modifier.height(AssetLibraryUiConfig.contentRowHeight(assetType)),
                state = state,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                items(wrappedAssets) { asset ->
                    AssetImage(asset, assetType, onAssetClick, onAssetLongClick)
                }
                // The button is added only when content is non-null, because onSeeAllClick needs a
                // LibraryContent; the lambda captures the smart-cast value.
                if (content != null) {
                    item {
                        SeeAllButton(assetType) { onSeeAllClick(content) }
                    }
                }
            }
        }
        // The spacer sits outside the if/else, so both the empty state and the strip are followed
        // by the same 24dp gap.
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
private fun SeeAllButton(
    type: AssetType,
    onClick: () -> Unit,
) {
    // The clip comes before clickable, so the click ripple stays inside the medium shape of this
    // square, which is one row height on each side.
    Column(
        modifier =
            Modifier
                .size(AssetLibraryUiConfig.contentRowHeight(type))
                .clip(MaterialTheme.shapes.medium)
                .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The border is applied before the padding, so the circle is drawn 12dp outside the icon
        // glyph; the description is null because the text below labels the button.
        Icon(
            imageVector = IconPack.Arrowrightbig,
            contentDescription = null,
            modifier =
                Modifier
                    .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant), CircleShape)
                    .padding(12.dp),
        )
        Text(
            text = stringResource(R.string.ly_img_editor_see_all),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
