/*
 * Renders a text asset as a list row whose headline previews the asset's label in the asset's own
 * font size, weight and family, with a trailing add icon. Taps and long presses each pass the
 * whole wrapped asset back to the matching caller callback.
 */
package ly.img.editor.core.ui.library.components.asset

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ly.img.editor.compose.foundation.combinedClickable
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.editor.core.ui.library.getMeta
import ly.img.editor.core.ui.utils.getFontFamily

@Composable
internal fun TextAssetContent(
    wrappedAsset: WrappedAsset.TextAsset,
    onAssetClick: (WrappedAsset) -> Unit,
    onAssetLongClick: (WrappedAsset) -> Unit
) {
    // The fontSize meta must parse as an integer: requireNotNull throws if getMeta returns null,
    // and toInt throws on non-numeric text. When fontData is null, weight and family are passed as
    // null, so the text style's defaults apply.
    ListItem(
        headlineContent = {
            Text(
                text = wrappedAsset.asset.label.orEmpty(),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = requireNotNull(wrappedAsset.asset.getMeta("fontSize", "")).toInt().sp,
                fontWeight = wrappedAsset.fontData?.weight,
                fontFamily = wrappedAsset.fontData?.getFontFamily()
            )
        },
        modifier = Modifier.combinedClickable(
            onClick = { onAssetClick(wrappedAsset) },
            onLongClick = { onAssetLongClick(wrappedAsset) }
        ),
        trailingContent = {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null
            )
        }
    )
}
