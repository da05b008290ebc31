/*
 * Describes a gallery item as either an image or a video, sharing album id and name, URI, date
 * added in seconds and size in bytes. Selection index and current-display flag are mutable base
 * fields outside the subclasses' constructors, so data class equality ignores them and copy()
 * resets them to -1 and false.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

sealed class Media(
    open val albumId: Long,
    open val albumName: String,
    open val uri: Uri,
    open val dateAddedSecond: Long,
    open val fileSize: Long,
    var selectedIndex: Int = -1,
    var isCurrentDisplay: Boolean = false
) {

    data class Image(
        override val albumId: Long,
        override val albumName: String,
        override val uri: Uri,
        override val dateAddedSecond: Long,
        override val fileSize: Long,
    ) : Media(albumId, albumName, uri, dateAddedSecond, fileSize)

    data class Video(
        override val albumId: Long,
        override val albumName: String,
        override val uri: Uri,
        override val dateAddedSecond: Long,
        override val fileSize: Long,
        val duration: Long
    ) : Media(albumId, albumName, uri, dateAddedSecond, fileSize) {
        val durationText: String

        init {
            // Duration is read as milliseconds; an hour or more adds an hour field, e.g. 3,725,000
            // gives 01:02:05 while 65,000 gives 01:05.
            val dateFormat =
                if (TimeUnit.MILLISECONDS.toHours(duration) > 0) "HH:mm:ss" else "mm:ss"
            durationText = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                // The zone is fixed to UTC so that formatting a duration as a Date adds no
                // offset; a duration of 24 hours or more wraps back to zero hours.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(duration))
        }
    }
}
