/*
 * Groups photos into nine categories, each an optional list of PhotoModel; Gson reads each list
 * from the snake_case JSON key named beside it.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every list defaults to null, so a missing key leaves that category null rather than empty, and
 * callers must null-check each one.
 */
@Serializable
data class PhotoCollectionV2(
        @SerializedName("event_photos")
        var eventPhotos: List<PhotoModel>? = null,

        @SerializedName("cover_photos")
        var coverPhotos: List<PhotoModel>? = null,

        @SerializedName("interior_photos")
        var interiorPhotos: List<PhotoModel>? = null,

        @SerializedName("menu_photos")
        var menuPhotos: List<PhotoModel>? = null,

        @SerializedName("food_photos")
        var foodPhotos: List<PhotoModel>? = null,

        @SerializedName("poster_photos")
        var posterPhotos: List<PhotoModel>? = null,

        @SerializedName("logo_photos")
        var logoPhotos: List<PhotoModel>? = null,

        @SerializedName("door_photos")
        var doorPhotos: List<PhotoModel>? = null,

        @SerializedName("album_photos")
        var albumPhotos: List<PhotoModel>? = null
)
