/*
 * Copies this stream into out chunk by chunk, reporting the running total to progress, and returns
 * the number of bytes copied.
 */
@file:JvmName("DownloadManagerKt")

package com.dorvarix.android.up.util.downloadManager

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // read gives -1 at end of stream, so an empty stream returns 0 without calling progress.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        progress(bytesCopied)
    }
    return bytesCopied
}
