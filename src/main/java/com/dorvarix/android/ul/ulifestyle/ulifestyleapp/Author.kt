/*
 * Holds an author's profile read through Gson, each SerializedName mapping a JSON key to a
 * property; Serializable allows Java serialization.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All defaults give a no-argument constructor, so missing keys stay empty strings, while an
 * explicit JSON null stores null.
 */
data class Author(
    @SerializedName("author_id")
    var id: String? = "",
    @SerializedName("author_name")
    var name: String? = "",
    @SerializedName("author_image")
    var image: String? = "",
    @SerializedName("channel")
    var channel: String? = "",
    @SerializedName("channel_name")
    var channel_name: String? = "",
    @SerializedName("brief_description1")
    var brief_description1: String? = "",
    @SerializedName("brief_description2")
    var brief_description2: String? = "",
    @SerializedName("profile_link")
    var profile_link: String? = ""
) : Serializable
