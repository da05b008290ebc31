/*
 * Result states of a download: a failure with its cause, an integer progress value, or completion
 * with the file's Uri.
 */
package com.dorvarix.android.up.util.downloadManager

import android.net.Uri

sealed class DownloadStatus {
    internal data class Err(val t: Throwable): DownloadStatus()
    internal data class Progress(val progress: Int): DownloadStatus()
    internal data class Done(val uri: Uri): DownloadStatus()
}
