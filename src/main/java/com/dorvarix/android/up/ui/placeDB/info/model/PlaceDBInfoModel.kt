/*
 * Flattens a possibly null photo collection into one list, category by category in a fixed order:
 * cover, event, interior, menu, food, poster, door. A null collection or a null category adds
 * nothing.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

fun PhotoCollectionV2?.toPhotoList() : List<PhotoModel> {
    val photoList = arrayListOf<PhotoModel>()

    this?.apply {
        coverPhotos?.let { photoList.addAll(it) }
        eventPhotos?.let { photoList.addAll(it) }
        interiorPhotos?.let { photoList.addAll(it) }
        menuPhotos?.let { photoList.addAll(it) }
        foodPhotos?.let { photoList.addAll(it) }
        posterPhotos?.let { photoList.addAll(it) }
        doorPhotos?.let { photoList.addAll(it) }
    }

    return photoList
}
