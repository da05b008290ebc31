package ly.img.editor.core.ui.library.components.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.ui.library.components.asset.AssetImage
import ly.img.editor.core.ui.library.components.asset.AudioAssetContent
import ly.img.editor.core.ui.library.components.asset.TextAssetContent
import ly.img.editor.core.ui.library.state.WrappedAsset

/**
 * Delegates rendering of grid items based on the asset type. It displays various types of assets, such as images,
 * videos, audio, and text, with the appropriate content for each type. It also handles interactions like clicking or long-pressing on the assets.
 *
 * @param wrappedAsset The asset to be displayed, wrapped with additional properties and state.
 * @param assetType The type of the asset, which determines the content to be rendered
 * (e.g., image, video, audio, or text).
 * @param onAssetClick A callback to handle when the asset is clicked.
 * @param onAssetLongClick A callback to handle when the asset is long-pressed.
 * @param activatedPreviewItem A state managing which item is currently played in the grid.
 * @param exoPlayer A function that provides access to the [ExoPlayer] instance used for video and audio playback.
 * */
@Composable
fun AssetGridItemContent(
  wrappedAsset: WrappedAsset,
  assetType: AssetType,
  onAssetClick: (WrappedAsset) -> Unit,
  onAssetLongClick: (WrappedAsset) -> Unit,
  activatedPreviewItem: MutableState<String?> = mutableStateOf(null),
  exoPlayer: () -> ExoPlayer,
) {
  // The when is exhaustive through else, so a newly added AssetType renders as an image until it
  // gets its own branch.
  when (assetType) {
    AssetType.Audio -> {
      // Audio is the only branch that receives activatedPreviewItem and the player, so it alone
      // can track which grid item is currently playing.
      AudioAssetContent(
        wrappedAsset = wrappedAsset,
        currentAudioAssetPlaying = activatedPreviewItem,
        exoPlayer = exoPlayer,
        onClick = onAssetClick,
        onLongClick = onAssetLongClick,
      )
    }

    AssetType.Text -> {
      // Text assets must arrive as WrappedAsset.TextAsset, because the cast throws
      // ClassCastException for any other wrapper.
      TextAssetContent(
        wrappedAsset = wrappedAsset as WrappedAsset.TextAsset,
        onAssetClick = onAssetClick,
        onAssetLongClick = onAssetLongClick,
      )
    }

    else -> {
      // Every type other than Audio and Text, including Image and Video, falls back to a
      // thumbnail, with assetType passed on so AssetImage can vary by type.
      AssetImage(
        wrappedAsset = wrappedAsset,
        assetType = assetType,
        onClick = onAssetClick,
        onLongClick = onAssetLongClick,
      )
    }
  }
}
