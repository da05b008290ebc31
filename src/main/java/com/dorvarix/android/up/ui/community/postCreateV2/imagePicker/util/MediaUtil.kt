package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.CameraMedia
import io.reactivex.Completable
import java.io.File

/**
 * Makes the place a camera shot or a download is written to, and announces the written file to
 * the phone's media index.
 */
object MediaUtil {

    /**
     * The capture intent for [cameraMedia] and the Uri it writes to. External files go to the shared
     * album folder named [directoryName]; Internal ones are temporary "ImagePicker-" files in the
     * cache (ImagePickerUtil.clearCacheFile removes them).
     */
    fun getMediaIntentUri(
        context: Context,
        cameraMedia: CameraMedia,
        directoryName: String,
        targetSaveDirectory: TargetSaveDirectory,
    ): Pair<Intent, Uri> {
        val fileName = "ImagePicker-${System.currentTimeMillis()}${cameraMedia.fileSuffix}"
        val uri = when (targetSaveDirectory) {
            TargetSaveDirectory.Internal -> {
                val file = File(context.cacheDir, fileName)
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            }
            TargetSaveDirectory.External -> externalUri(context, cameraMedia, directoryName, fileName)
        }
        val intent = Intent(cameraMedia.intentAction).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Pair(intent, uri)
    }

    private fun externalUri(context: Context, cameraMedia: CameraMedia, directoryName: String, fileName: String): Uri {
        val collection = when (cameraMedia) {
            CameraMedia.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            CameraMedia.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, cameraMedia.mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, cameraMedia.directory + File.separator + directoryName)
            }
            context.contentResolver.insert(collection, values)?.let { return it }
        }
        // Before Android 10 (or when the media index refuses the row) the file goes straight into
        // the shared folder; on Android 7 to 9 its row is made here, otherwise scanMedia adds it to the index.
        val folder = File(Environment.getExternalStoragePublicDirectory(cameraMedia.directory), directoryName)
        folder.mkdirs()
        val file = File(folder, fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, cameraMedia.mimeType)
                put(MediaStore.MediaColumns.DATA, file.absolutePath)
            }
            context.contentResolver.insert(collection, values)?.let { return it }
        }
        return Uri.fromFile(file)
    }

    /**
     * Completes once the media index knows [uri]: a file is scanned; a content Uri is already a row
     * of the index.
     */
    fun scanMedia(context: Context, uri: Uri): Completable = Completable.create { emitter ->
        val path = if (uri.scheme == "file") uri.path else null
        if (path == null) {
            emitter.onComplete()
        } else {
            MediaScannerConnection.scanFile(context, arrayOf(path), null) { _, _ -> emitter.onComplete() }
        }
    }
}
