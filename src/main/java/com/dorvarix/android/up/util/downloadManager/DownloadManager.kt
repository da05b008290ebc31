/*
 * Streams a remote URL or a local file into a destination File or content Uri, reporting the work
 * as a Flow of DownloadStatus values. Each of the four functions runs the same loop: read
 * 8192-byte chunks, write them, add to a running total and emit a percentage, then emit Done with
 * the destination Uri. Failures are turned into Err by catch, and flowOn moves the body and the
 * catch onto Dispatchers.IO. Every call builds its own OkHttpClient, so no state is shared between
 * calls.
 */
package com.dorvarix.android.up.util.downloadManager

import android.content.Context
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadManager {
    /**
     * Emits Progress after each 8 KB chunk when the length is known, then one Done with the file's
     * Uri. Any failure becomes Err, so collectors never see an exception.
     */
    fun download(url: String, file: File): Flow<DownloadStatus> {
        return flow {
            val request = Request.Builder().url(url).get().build()

            // The call runs synchronously inside the flow, which is allowed because flowOn keeps
            // it off the collector's thread; a new client with a 30-second read timeout is built
            // per download.
            val response = FirebasePerfOkHttpClient.execute(
                OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                    .build()
                    .newCall(request)
            )

            response.use {
                // A non-2xx status is thrown rather than emitted, so it reaches catch and becomes
                // Err like any network error.
                if (!response.isSuccessful) throw IOException("$response")

                // OkHttp reports -1 when the length is unknown, which makes fileLen negative and
                // turns off every Progress emission below.
                val fileLen = response.body!!.contentLength().toDouble()
                val output = FileOutputStream(file)
                val input = response.body!!.byteStream()
                output.use {
                    input.use {
                        val data = ByteArray(8192)
                        var read = input.read(data)
                        var totalRead = 0L
                        while (read >= 0) {
                            output.write(data, 0, read)
                            totalRead += read
                            read = input.read(data)
                            // Example for a 20000-byte body: totals of 8192, 16384 and 20000 give
                            // 40, 81 and 100, because toInt truncates.
                            if (fileLen > 0) emit(DownloadStatus.Progress((totalRead / fileLen * 100).toInt()))
                        }
                    }
                }
            }
            emit(DownloadStatus.Done(Uri.fromFile(file)))
        }.catch {
            // Removes the partly written file, so a failed download does not leave a truncated
            // copy behind.
            file.delete()
            emit(DownloadStatus.Err(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same stream and progress rules as the File variant, but it writes through the
     * ContentResolver, and on failure it only emits Err and leaves the target as it is.
     */
    fun download(context: Context, url: String, targetUri: Uri): Flow<DownloadStatus> = flow {
        val request = Request.Builder().url(url).get().build()

        val response = FirebasePerfOkHttpClient.execute(
            OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                .build()
                .newCall(request)
        )

        response.use {
            if (!response.isSuccessful) throw IOException("$response")

            val fileLen = response.body!!.contentLength().toDouble()
            // A null stream from the resolver is thrown as IOException, so it also ends up as Err.
            val output = context.contentResolver.openOutputStream(targetUri)
                ?: throw IOException("No output stream for $targetUri")
            output.use {
                response.body!!.byteStream().use { input ->
                    val data = ByteArray(8192)
                    var read = input.read(data)
                    var totalRead = 0L

                    while (read >= 0) {
                        output.write(data, 0, read)
                        totalRead += read
                        read = input.read(data)
                        if (fileLen > 0) emit(DownloadStatus.Progress((totalRead / fileLen * 100).toInt()))
                    }
                }
            }
        }
        emit(DownloadStatus.Done(targetUri))
    }.catch {
        emit(DownloadStatus.Err(it))
    }.flowOn(Dispatchers.IO)

    fun copyFile(file: File, targetFile: File): Flow<DownloadStatus> = flow {
        // A missing source ends the flow with no emission at all, neither Done nor Err.
        if (!file.exists()) return@flow
        val fileLen = file.length().toDouble()
        FileOutputStream(targetFile).use { output ->
            file.inputStream().use { input ->
                val data = ByteArray(8192)
                var read = input.read(data)
                var totalRead = 0L
                while (read >= 0) {
                    output.write(data, 0, read)
                    totalRead += read
                    read = input.read(data)
                    // There is no length check here: an empty source makes the first read return
                    // -1, so the loop and its division never run.
                    emit(DownloadStatus.Progress((totalRead / fileLen * 100).toInt()))
                }
            }
        }
        emit(DownloadStatus.Done(Uri.fromFile(targetFile)))
    }.catch {
        targetFile.delete()
        emit(DownloadStatus.Err(it))
    }.flowOn(Dispatchers.IO)

    fun copyFile(context: Context, file: File, targetUri: Uri): Flow<DownloadStatus> = flow {
        if (!file.exists()) return@flow
        val fileLen = file.length().toDouble()
        // The source is checked first, so a missing file returns before the target Uri is opened.
        val output = context.contentResolver.openOutputStream(targetUri)
            ?: throw IOException("No output stream for $targetUri")
        output.use {
            file.inputStream().use { input ->
                val data = ByteArray(8192)
                var read = input.read(data)
                var totalRead = 0L
                while (read >= 0) {
                    output.write(data, 0, read)
                    totalRead += read
                    read = input.read(data)
                    emit(DownloadStatus.Progress((totalRead / fileLen * 100).toInt()))
                }
            }
        }
        emit(DownloadStatus.Done(targetUri))
    }.catch {
        emit(DownloadStatus.Err(it))
    }.flowOn(Dispatchers.IO)
}
