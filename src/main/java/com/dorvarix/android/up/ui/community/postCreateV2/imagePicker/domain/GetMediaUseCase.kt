/*
 * Returns GalleryUtil's album Flow for the given Context, always limited to MediaType.IMAGE.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.domain

import android.content.Context
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Album
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.MediaType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.GalleryUtil
import kotlinx.coroutines.flow.Flow

class GetMediaUseCase {
    operator fun invoke(context: Context): Flow<List<Album>> = GalleryUtil.getMedia(context, MediaType.IMAGE)
}
