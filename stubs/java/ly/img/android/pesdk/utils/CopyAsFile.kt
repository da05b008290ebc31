// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. Copies what a Uri holds into a new file of the app's cache.
@file:JvmName("UriCopyKt")

package ly.img.android.pesdk.utils

import android.app.AppGlobals
import android.net.Uri
import java.io.File

fun Uri.copyAsFile(): File {
    val context = AppGlobals.getInitialApplication()
    val file = File.createTempFile("imgly_", lastPathSegment?.substringAfterLast('.', "")?.let { if (it.isEmpty()) null else ".$it" }, context.cacheDir)
    requireNotNull(context.contentResolver.openInputStream(this)) { "Unable to read $this" }.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file
}
