package ly.img.editor.core.ui.library.resultcontract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Opens the device's gallery for a [GalleryMimeType] and hands the picked file to [onEvent] as an
 * [LibraryEvent.OnAddUri] of the type's upload source; nothing when the user picks nothing.
 */
@Composable
fun rememberGalleryLauncherForActivityResult(
    onEvent: (LibraryEvent) -> Unit,
): ManagedActivityResultLauncher<GalleryMimeType, Pair<GalleryMimeType, Uri>?> {
    // The type is kept in the screen's saved state, so a result that comes back to a recreated
    // activity still goes to the upload source of the type the gallery was opened for.
    val type = rememberSaveable { mutableStateOf(GalleryMimeType.image) }
    val contract = remember { GalleryContract(type) }
    return rememberLauncherForActivityResult(contract) { result ->
        result?.let { (type, uri) -> onEvent(LibraryEvent.OnAddUri(type.uploadAssetSourceType, uri)) }
    }
}

private class GalleryContract(
    private val type: MutableState<GalleryMimeType>,
) : ActivityResultContract<GalleryMimeType, Pair<GalleryMimeType, Uri>?>() {
    override fun createIntent(context: Context, input: GalleryMimeType): Intent {
        type.value = input
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input.mimeType)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<GalleryMimeType, Uri>? =
        intent?.data?.takeIf { resultCode == android.app.Activity.RESULT_OK }?.let { type.value to it }
}
