/*
 * Renders a square, clickable library thumbnail that loads an image from a URI with Coil and shows
 * how the load is going. One remembered state drives both the shimmer on the card and the centered
 * error icon. The AsyncImage loading, success and error callbacks update that state. Because it
 * starts as Loading, the shimmer shows from the first frame until a callback fires.
 */
package ly.img.editor.core.ui.library.components

import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ly.img.editor.core.ui.GradientCard
import ly.img.editor.core.ui.iconpack.Erroroutline
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.library.util.shimmerWithLocalShimmer

@Composable
@Suppress("LongParameterList")
fun LibraryImageCard(
    modifier: Modifier = Modifier,
    uri: String? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    contentPadding: Dp = 0.dp,
    contentScale: ContentScale,
    tintImages: Boolean,
    cornerRadius: Dp = 12.dp,
) {
    // Changes only through the AsyncImage callbacks, so when uri is null no image is requested and
    // the card keeps shimmering.
    var loadingState by remember { mutableStateOf(ImageState.Loading) }

    val cardModifier = modifier
        .testTag("LibraryImageCard${uri?.let(Uri::parse)?.path}")
        .aspectRatio(1f)
        .let { modifier ->
            modifier.then(
                if (loadingState == ImageState.Loading) {
                    // Evaluated again on each recomposition, so the shimmer is dropped as soon as
                    // loadingState leaves Loading.
                    Modifier.shimmerWithLocalShimmer()
                } else Modifier
            )
        }

    GradientCard(
        modifier = cardModifier,
        onClick = onClick,
        onLongClick = onLongClick,
        cornerRadius = cornerRadius,
    ) {
        if (uri != null) {
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
                .data(uri)
                .build()
            AsyncImage(
                model = imageRequest,
                placeholder = if (LocalInspectionMode.current) {
                    GradientPainter(
                        Brush.linearGradient(
                            listOf(
                                Color.Blue, Color.Red,
                            ),
                        ),
                    )
                } else null,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                onLoading = { loadingState = ImageState.Loading },
                onSuccess = { loadingState = ImageState.Success },
                onError = { loadingState = ImageState.Error },
                contentScale = contentScale,
                colorFilter = if (tintImages) {
                    // Keeps only the image's alpha shape and fills it with the theme's onSurface
                    // color.
                    ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                } else {
                    null
                },
            )
        }
        // Comes after the image, so the 18 dp icon draws on top of it in the card's center.
        if (loadingState == ImageState.Error) {
            Icon(
                imageVector = IconPack.Erroroutline,
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .align(Alignment.Center),
            )
        }
    }
}
