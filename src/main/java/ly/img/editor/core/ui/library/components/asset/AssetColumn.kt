/*
 * Renders a vertical column of library assets, picking audio or text row content for each asset by
 * the given asset type, or an empty-state view when the list is empty. Audio rows get the same
 * lazily held ExoPlayer and the same playing-id state, both owned by this column. The player is
 * released when the column leaves composition.
 */
package ly.img.editor.core.ui.library.components.asset

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.ui.library.state.WrappedAsset

@Composable
internal fun AssetColumn(
    wrappedAssets: List<WrappedAsset>,
    assetType: AssetType,
    onAssetLongClick: (WrappedAsset) -> Unit,
    onAssetClick: (WrappedAsset) -> Unit,
) {
    // The id of the audio asset that plays, shared by the column
    val playingAssetId = remember { mutableStateOf<String?>(null) }

    // Shared ExoPlayer instance for the audio assets, created on first use
    val context = LocalContext.current
    // Wrapping the lazy in remember keeps one Lazy, and so one player, across recompositions.
    val exoPlayerInstance = remember {
        lazy { ExoPlayer.Builder(context.applicationContext).build() }
    }

    // Cleanup ExoPlayer when component is disposed
    DisposableEffect(exoPlayerInstance.value) {
        onDispose { exoPlayerInstance.value.release() }
    }

    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (wrappedAssets.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                wrappedAssets.forEach { asset ->
                    when (assetType) {
                        // The player is passed as a lambda so the row reads it on demand, and the
                        // MutableState itself is passed so each row can read and set the shared
                        // playing id.
                        AssetType.Audio -> AudioAssetContent(
                            wrappedAsset = asset,
                            currentAudioAssetPlaying = playingAssetId,
                            exoPlayer = { exoPlayerInstance.value },
                            onClick = onAssetClick,
                            onLongClick = onAssetLongClick,
                        )

                        // The cast requires every asset in a Text list to be a
                        // WrappedAsset.TextAsset; any other subtype throws ClassCastException.
                        AssetType.Text -> TextAssetContent(
                            wrappedAsset = asset as WrappedAsset.TextAsset,
                            onAssetClick = onAssetClick,
                            onAssetLongClick = onAssetLongClick,
                        )

                        else -> {}
                    }
                }
            }
        } else {
            EmptyAssetsContent(assetType)
        }
        // The spacer follows both the list and the empty view.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
