/*
 * Runs one media-index query for images or videos, turns each row into a Media item and groups the
 * items into albums. getMedia wraps queryAlbums in a one-shot flow. queryAlbums builds the
 * projection, reads the cursor with guards for missing columns and then builds the album list.
 * That list starts with an album of every item, followed by one album per folder in order of each
 * folder's newest item.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Album
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Media
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.MediaType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.TotalAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Reads the phone's pictures or videos from the media index and groups them into albums.
 */
object GalleryUtil {

    /**
     * Emits the albums once: first the combined album of everything (TotalAlbum), then one album
     * per folder, each with its newest item first. No readable index gives an empty list.
     */
    fun getMedia(context: Context, mediaType: MediaType): Flow<List<Album>> = flow {
        // The query runs inside the flow body, so nothing is read until a collector starts, and
        // flowOn moves that work onto the IO dispatcher.
        emit(queryAlbums(context, mediaType))
    }.flowOn(Dispatchers.IO)

    private fun queryAlbums(context: Context, mediaType: MediaType): List<Album> {
        val collection: Uri = when (mediaType) {
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val projection = mutableListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.SIZE,
        )
        // DURATION is only requested for videos. For images its column index below is -1, and the
        // duration read is skipped.
        if (mediaType == MediaType.VIDEO) projection.add(MediaStore.MediaColumns.DURATION)

        val mediaList = mutableListOf<Media>()
        val cursor = try {
            context.contentResolver.query(
                collection, projection.toTypedArray(), null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC"
            )
        } catch (e: Exception) {
            // A query that throws is treated like a null cursor, so the caller gets an empty list.
            null
        }
        cursor?.use {
            val idIndex = it.getColumnIndex(MediaStore.MediaColumns._ID)
            val bucketIdIndex = it.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)
            val bucketNameIndex = it.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val dateIndex = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
            val sizeIndex = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
            val durationIndex = it.getColumnIndex(MediaStore.MediaColumns.DURATION)
            while (it.moveToNext()) {
                val uri = ContentUris.withAppendedId(collection, it.getLong(idIndex))
                // A missing column gives 0, or an empty name. Rows from a cursor without bucket
                // columns therefore all share album id 0.
                val albumId = if (bucketIdIndex >= 0) it.getLong(bucketIdIndex) else 0L
                val albumName = (if (bucketNameIndex >= 0) it.getString(bucketNameIndex) else null) ?: ""
                val dateAdded = if (dateIndex >= 0) it.getLong(dateIndex) else 0L
                val size = if (sizeIndex >= 0) it.getLong(sizeIndex) else 0L
                mediaList.add(
                    when (mediaType) {
                        MediaType.IMAGE -> Media.Image(albumId, albumName, uri, dateAdded, size)
                        MediaType.VIDEO -> Media.Video(
                            albumId, albumName, uri, dateAdded, size,
                            if (durationIndex >= 0) it.getLong(durationIndex) else 0L
                        )
                    }
                )
            }
        }
        // Returning here also keeps sorted.first() below from running on an empty list.
        if (mediaList.isEmpty()) return emptyList()

        val sorted = mediaList.sortedByDescending { it.dateAddedSecond }
        val albums = mutableListOf(
            Album(TotalAlbum.albumId, TotalAlbum.albumName, sorted.first().uri, sorted)
        )
        // groupBy keeps keys in order of first appearance. For items dated 300 in A, 200 in B and
        // 100 in A, the result is the total album, then A with 300 and 100, then B with 200. Each
        // folder album's name and cover come from its newest item.
        sorted.groupBy { it.albumId }.forEach { (albumId, items) ->
            albums.add(Album(albumId, items.first().albumName, items.first().uri, items))
        }
        return albums
    }
}
