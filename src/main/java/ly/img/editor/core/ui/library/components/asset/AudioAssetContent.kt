/*
 * Shows one audio asset as a list row with a play/stop button. Every row shares one player and one
 * playing-id state. Taps and long taps on the row are reported to the caller, while the button
 * alone drives playback: it starts the preview from the asset's meta uri or stops it. The playing
 * id lives in state owned by the caller, so starting one row's preview turns the previous row's
 * icon back to play.
 */
package ly.img.editor.core.ui.library.components.asset

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import ly.img.editor.core.ui.library.state.WrappedAsset

/**
 * An audio asset: its label, and a button that plays its preview in [exoPlayer]; only one asset
 * ([currentAudioAssetPlaying], by id) plays at a time.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AudioAssetContent(
    wrappedAsset: WrappedAsset,
    currentAudioAssetPlaying: MutableState<String?>,
    exoPlayer: () -> ExoPlayer,
    onClick: (WrappedAsset) -> Unit,
    onLongClick: (WrappedAsset) -> Unit,
) {
    val asset = wrappedAsset.asset
    // Playing is judged only by id. A row shows stop only while the shared state holds this
    // asset's id; the player's own status is not read.
    val isPlaying = currentAudioAssetPlaying.value == asset.id
    ListItem(
        headlineContent = { Text(asset.label.orEmpty()) },
        modifier = Modifier.combinedClickable(
            onClick = { onClick(wrappedAsset) },
            onLongClick = { onLongClick(wrappedAsset) },
        ),
        trailingContent = {
            IconButton(onClick = {
                val player = exoPlayer()
                if (isPlaying) {
                    // Clearing the shared id after stopping turns this row's icon back to play.
                    player.stop()
                    currentAudioAssetPlaying.value = null
                } else {
                    // An asset without a meta "uri" entry does nothing when its button is tapped,
                    // although the player has already been obtained above.
                    asset.meta?.get("uri")?.let { uri ->
                        player.setMediaItem(MediaItem.fromUri(uri))
                        player.prepare()
                        player.play()
                        // Setting the id to this asset moves the stop icon to this row and turns
                        // any other row back to play.
                        currentAudioAssetPlaying.value = asset.id
                    }
                }
            }) {
                Icon(if (isPlaying) Icons.Default.Stop else Icons.Default.PlayArrow, contentDescription = null)
            }
        },
    )
}
