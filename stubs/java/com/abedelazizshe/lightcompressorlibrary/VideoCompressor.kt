// Stand-in for com.abedelazizshe.lightcompressorlibrary.VideoCompressor (LightCompressor, JitPack
// only, served by no registry). Re-encoding needs the device's MediaCodec, which the JVM lacks, so
// each video is written to its output file as it is: the stream is copied into
// <files dir>/<subFolderName>/<video name>, with progress, and the listener hears start, progress
// and success (or failure when the input cannot be read) on the main thread. The quality settings
// are taken but have nothing to act on.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VideoCompressor {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun start(
        context: Context,
        inputUris: List<Uri>,
        isStreamable: Boolean,
        appSpecificStorageConfiguration: AppSpecificStorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener
    ) {
        scope.launch {
            inputUris.forEachIndexed { index, uri ->
                withContext(Dispatchers.Main) { listener.onStart(index) }
                try {
                    val folder = File(context.filesDir, appSpecificStorageConfiguration.subFolderName).apply { mkdirs() }
                    val name = configureWith.videoNames.getOrNull(index) ?: "video_$index.mp4"
                    val output = File(folder, name)
                    val total = if (uri.scheme == "file") File(uri.path!!).length() else runCatching {
                        context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
                    }.getOrNull() ?: -1L
                    val input = context.contentResolver.openInputStream(uri)
                        ?: throw IllegalArgumentException("cannot read $uri")
                    var copied = 0L
                    input.use { source ->
                        output.outputStream().use { sink ->
                            val buffer = ByteArray(64 * 1024)
                            while (true) {
                                val n = source.read(buffer)
                                if (n < 0) break
                                sink.write(buffer, 0, n)
                                copied += n
                                if (total > 0) {
                                    val percent = copied * 100f / total
                                    withContext(Dispatchers.Main) { listener.onProgress(index, percent) }
                                }
                            }
                        }
                    }
                    withContext(Dispatchers.Main) { listener.onSuccess(index, copied, output.path) }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { listener.onFailure(index, e.message ?: e.toString()) }
                }
            }
        }
    }
}
