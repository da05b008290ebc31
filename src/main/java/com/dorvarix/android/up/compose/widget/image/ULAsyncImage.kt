/*
 * Loads an image from a string source through Coil's AsyncImage and shows one painter both while
 * loading and on failure. Success and error results can go to optional caller callbacks. The
 * request is cached across recompositions, while the callbacks stay current through state holders.
 */
package com.dorvarix.android.up.compose.widget.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size

@Composable
fun ULAsyncImage(
    data: String,
    placeholder: Painter,
    crossFade: Boolean = true,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    size: Size = Size.ORIGINAL,
    modifier: Modifier = Modifier,
    onSuccessListener: ((request: ImageRequest, result: SuccessResult) -> Unit)? = null,
    onErrorListener: ((request: ImageRequest, result: ErrorResult) -> Unit)? = null
) {
    val context = LocalContext.current
    // Each recomposition writes the newest lambda into these holders. That lets the listener
    // object built once inside remember still reach it.
    val currentOnSuccessListener = rememberUpdatedState(onSuccessListener)
    val currentOnErrorListener = rememberUpdatedState(onErrorListener)
    // Keyed on data, crossFade and size; the listeners are read through updated state.
    val imgRequestBuilder = remember(data, crossFade, size) {
        ImageRequest
            .Builder(context)
            .data(data)
            .listener(object : ImageRequest.Listener {
                // Start and cancel events are ignored, so only success and error reach the caller.
                override fun onStart(request: ImageRequest) {}
                override fun onCancel(request: ImageRequest) {}
                // Runs the latest callback passed by the caller.
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    currentOnSuccessListener.value?.invoke(request, result)
                }

                override fun onError(request: ImageRequest, result: coil.request.ErrorResult) {
                    // When no error listener is given, a failure shows only the placeholder and
                    // nothing else is notified.
                    currentOnErrorListener.value?.invoke(request, result)
                }
            })
            .crossfade(crossFade)
            .size(size)
            .build()
    }

    // contentScale, contentDescription, modifier and placeholder are not remember keys. They go
    // straight to AsyncImage, so changing them does not rebuild the request.
    AsyncImage(
        model = imgRequestBuilder,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = placeholder,
        contentScale = contentScale
    )
}
