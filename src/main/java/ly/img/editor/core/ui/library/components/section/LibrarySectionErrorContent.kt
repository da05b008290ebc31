/*
 * Renders an asset library section's error state: a localized error message in a full-width box
 * sized by asset type, followed by fixed spacing in a top-aligned column.
 */
package ly.img.editor.core.ui.library.components.section

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.core.R
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.ui.library.util.AssetLibraryUiConfig

@Composable
internal fun LibrarySectionErrorContent(assetType: AssetType) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    StringBox(assetType, R.string.ly_img_editor_error_text)
    // Fixed 24dp gap after the message box, independent of asset type.
    Spacer(modifier = Modifier.height(24.dp))
  }
}

@Composable
private fun StringBox(
  type: AssetType,
  @StringRes id: Int,
) {
  // Height comes from AssetLibraryUiConfig per asset type, so the message takes the vertical space
  // configured for that type's content row.
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .height(AssetLibraryUiConfig.contentRowHeight(type)),
    contentAlignment = Alignment.TopStart,
  ) {
    // The child's own align(Center) overrides the box's TopStart contentAlignment, so the text is
    // centered.
    Text(
      text = stringResource(id = id),
      modifier = Modifier.align(Alignment.Center),
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.bodyMedium,
    )
  }
}
