package ly.img.editor.core.ui.library.resultcontract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Opens the device's gallery for a [GalleryMimeType] and hands the picked file to [onEvent] as an
 * [LibraryEvent.OnAddUri] of the type's upload source; nothing when the user picks nothing.
 */
@Composable
fun rememberGalleryLauncherForActivityResult(
    onEvent: (LibraryEvent) -> Unit,
): ManagedActivityResultLauncher<GalleryMimeType, Pair<GalleryMimeType, Uri>?> {
    val contract = remember { GalleryContract() }
    return rememberLauncherForActivityResult(contract) { result ->
        result?.let { (type, uri) -> onEvent(LibraryEvent.OnAddUri(type.uploadAssetSourceType, uri)) }
    }
}

private class GalleryContract : ActivityResultContract<GalleryMimeType, Pair<GalleryMimeType, Uri>?>() {
    private var type: GalleryMimeType = GalleryMimeType.image

    override fun createIntent(context: Context, input: GalleryMimeType): Intent {
        type = input
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input.mimeType)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<GalleryMimeType, Uri>? =
        intent?.data?.takeIf { resultCode == android.app.Activity.RESULT_OK }?.let { type to it }
}
