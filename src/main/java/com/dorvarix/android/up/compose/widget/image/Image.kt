/*
 * Shows an animated GIF from an Android resource id. It builds a Coil image loader that can decode
 * animation and draws that loader's painter with a plain Image.
 */
package com.dorvarix.android.up.compose.widget.image

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size

@Composable
fun GifImage(
    modifier: Modifier = Modifier,
    resourceId: Int,
    contentDescription: String? = null
) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // From API 28 (P) the platform ImageDecoder handles animated images. Older devices
            // fall back to Coil's own GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    // Size.ORIGINAL loads the resource at its own pixel size instead of scaling it to the layout
    // bounds.
    val painter = rememberAsyncImagePainter(
        ImageRequest
            .Builder(context)
            .data(resourceId)
            .size(Size.ORIGINAL)
            .build(),
        imageLoader = imageLoader
    )
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
    )
}
