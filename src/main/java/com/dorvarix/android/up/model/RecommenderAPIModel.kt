/*
 * Holds one recommender payload whose JSON keys are the snake_case names given by SerializedName,
 * with every field defaulting to an empty string.
 */
package com.dorvarix.android.up.model

import com.google.gson.annotations.SerializedName

data class RecommenderAPIModel(
        @SerializedName("user_id")  var user_id: String = "",
        @SerializedName("channel_id")  var channel_id: String = "",
        @SerializedName("content_id")  var content_id: String = "",
        @SerializedName("medium")  var medium: String = "",
        @SerializedName("client_datetime") var client_datetime: String = "",
)
