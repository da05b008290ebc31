/*
 * Renders a square gradient card in the asset grid. Tapping it opens the system content picker,
 * filtered by the upload source's MIME type filter. Any picked Uri is passed back through
 * onUriPick together with that source.
 */
package ly.img.editor.core.ui.library.components.grid

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.GradientCard

@Composable
internal fun AssetGridUploadItemContent(
  uploadAssetSource: UploadAssetSourceType,
  assetType: AssetType,
  onUriPick: (UploadAssetSourceType, Uri) -> Unit,
) {
  // The launcher is remembered across recompositions. A cancelled pick returns a null uri, which
  // is dropped, so onUriPick only ever receives a real Uri.
  val launcher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.GetContent(),
  ) { uri ->
    if (uri != null) {
      onUriPick(uploadAssetSource, uri)
    }
  }
  when (assetType) {
    AssetType.Image -> {}
    AssetType.Video -> {}
    AssetType.Audio -> TODO()
    AssetType.Text -> {}
    else -> {}
  }

  GradientCard(
    modifier = Modifier.aspectRatio(1f),
    onClick = { launcher.launch(uploadAssetSource.mimeTypeFilter) },
  ) {
    // The icon has no contentDescription, so the Text below supplies the card's readable label.
    Icon(imageVector = Icons.Default.Add, contentDescription = null)
    Text(text = "Add your Own Image")
  }
}
